/*
 * Stand-in for Kotlin's float-literal check (toDoubleOrNull) under the name the code uses: the
 * grammar of Double.valueOf, as java.lang.Double's documentation gives it.
 */
package text;

import kotlin.text.Regex;

public final class Patterns {
    private static final String DIGITS = "(\\p{Digit}+)";
    private static final String HEX = "(\\p{XDigit}+)";
    private static final String EXP = "[eE][+-]?" + DIGITS;

    public static final Regex FLOAT_LITERAL = new Regex("[\\x00-\\x20]*" + "[+-]?(" + "NaN|" + "Infinity|"
            + "(((" + DIGITS + "(\\.)?(" + DIGITS + "?)(" + EXP + ")?)|" + "(\\.(" + DIGITS + ")(" + EXP + ")?)|"
            + "((" + "(0[xX]" + HEX + "(\\.)?)|" + "(0[xX]" + HEX + "?(\\.)" + HEX + ")" + ")[pP][+-]?" + DIGITS + "))"
            + "[fFdD]?))" + "[\\x00-\\x20]*");

    private Patterns() {
    }
}
