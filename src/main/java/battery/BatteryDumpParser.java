/*
 * Extracts Samsung battery figures from a text dump with regular expressions. Each pattern is
 * searched on its own, and only group 1 of its first match is used; a missing match or a value
 * that fails to parse leaves that field null and never aborts the parse. The usage value also
 * yields an estimated cycle count, an eight-digit first-use value is reformatted, and blank dump
 * or sysfs text becomes null before everything is packed into a SamsungBatteryDetails.
 */
package battery;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import text.Patterns;

public abstract class BatteryDumpParser {
    /**
     * Each pattern captures the value after its label in group 1; the integer patterns expect the
     * digits inside square brackets.
     */
    public static final Regex asocPattern;
    public static final Regex usagePattern;
    public static final Regex bsohPattern;
    public static final Regex firstUseDatePattern;

    static {
        usagePattern = new Regex("mSavedBatteryUsage:\\s*\\[(\\d+)]");
        asocPattern = new Regex("mSavedBatteryAsoc:\\s*\\[(\\d+)]");
        // This capture accepts any mix of digits and dots, so it is validated again before
        // conversion.
        bsohPattern = new Regex("mSavedBatteryBsoh:\\s*([0-9.]+)");
        firstUseDatePattern = new Regex("battery FirstUseDate:\\s*\\[(\\d+)]");
    }

    public static SamsungBatteryDetails parseBatteryDump(String dump, String sysfsSummary) {
        Double bsohPercent;
        String privilegedDump;
        MatchResult asocMatch = asocPattern.find(dump, 0);
        String asocText = asocMatch != null ? asocMatch.getGroupValues().get(1) : null;
        Integer asocPercent = null;
        if (asocText != null) {
            // Base-10 int parse that yields null on malformed or overflowing input
            CharsKt.checkRadix(10);
            int length = asocText.length();
            parse: {
                if (length != 0) {
                    // The value is built up as a negative number, which can also reach
                    // Integer.MIN_VALUE, and its sign is flipped at the end for positive input.
                    // For example, "87" goes 0, then -8, then -87, and 87 is returned.
                    int value = 0;
                    char firstChar = asocText.charAt(0);
                    int limit = -2147483647;
                    int index;
                    boolean negative;
                    // A first character below '0' can only be a sign. A lone sign, or any other
                    // such character, leaves the result null.
                    if (Intrinsics.compare(firstChar, 48) < 0) {
                        index = 1;
                        if (length == 1) {
                            break parse;
                        }
                        if (firstChar != '+') {
                            if (firstChar != '-') {
                                break parse;
                            }
                            // A negative number may reach Integer.MIN_VALUE, one step past the
                            // positive limit.
                            limit = Integer.MIN_VALUE;
                            negative = true;
                        } else {
                            negative = false;
                        }
                    } else {
                        negative = false;
                        index = 0;
                    }
                    // A looser first cutoff checked before each multiply; the first time the value
                    // drops below it, the exact cutoff limit / 10 is computed and checked instead.
                    int limitBeforeMultiply = -59652323;
                    while (true) {
                        if (index >= length) {
                            asocPercent = negative ? Integer.valueOf(value) : Integer.valueOf(-value);
                            break;
                        }
                        int digit = Character.digit((int) asocText.charAt(index), 10);
                        // Any non-digit, including a sign after the first position, aborts the
                        // parse with null.
                        if (digit < 0) {
                            break;
                        }
                        if (value < limitBeforeMultiply) {
                            if (limitBeforeMultiply != -59652323) {
                                break;
                            }
                            limitBeforeMultiply = limit / 10;
                            if (value < limitBeforeMultiply) {
                                break;
                            }
                        }
                        int scaled = value * 10;
                        // Catches overflow caused by the last digit. For "2147483648", scaled is
                        // -2147483640, which is below limit + digit = -2147483639, so the result
                        // is null.
                        if (scaled < limit + digit) {
                            break;
                        }
                        value = scaled - digit;
                        index++;
                    }
                }
            }
        }
        MatchResult usageMatch = usagePattern.find(dump, 0);
        String usageText = usageMatch != null ? usageMatch.getGroupValues().get(1) : null;
        Long usageRaw = usageText != null ? StringsKt.toLongOrNull(usageText) : null;
        MatchResult bsohMatch = bsohPattern.find(dump, 0);
        String bsohText = bsohMatch != null ? bsohMatch.getGroupValues().get(1) : null;
        if (bsohText == null) {
            bsohPercent = null;
        } else {
            try {
                Regex floatPattern = Patterns.FLOAT_LITERAL;
                // A capture such as "95.1.2" would match the digit-and-dot pattern, so it must
                // also match a float literal before it is parsed. A mismatch or a
                // NumberFormatException leaves bsohPercent null.
                if (floatPattern.matches(bsohText)) {
                    bsohPercent = Double.parseDouble(bsohText);
                } else {
                    bsohPercent = null;
                }
            } catch (NumberFormatException e) {
                bsohPercent = null;
            }
        }
        // A first-use value whose length isn't exactly eight digits is kept as captured, without
        // reformatting.
        MatchResult firstUseMatch = firstUseDatePattern.find(dump, 0);
        String firstUseDate = firstUseMatch != null ? firstUseMatch.getGroupValues().get(1) : null;
        Double estimatedCycles = null;
        // yyyyMMdd -> yyyy-MM-dd
        if (!(firstUseDate == null || firstUseDate.length() != 8)) {
            String year = firstUseDate.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(year, "substring(...)");
            String month = firstUseDate.substring(4, 6);
            Intrinsics.checkNotNullExpressionValue(month, "substring(...)");
            String day = firstUseDate.substring(6, 8);
            Intrinsics.checkNotNullExpressionValue(day, "substring(...)");
            firstUseDate = year + "-" + month + "-" + day;
        }
        if (usageRaw != null) {
            // Usage is divided by 100 to estimate cycles; estimatedCycles stays null when usageRaw
            // didn't parse.
            estimatedCycles = Double.valueOf(((double) usageRaw.longValue()) / 100.0d);
        }
        // A blank dump is stored as null. The constructor call below treats sysfsSummary the same
        // way, and a null sysfsSummary stays null.
        if (StringsKt.isBlank(dump)) {
            privilegedDump = null;
        } else {
            privilegedDump = dump;
        }
        return new SamsungBatteryDetails(asocPercent, usageRaw, estimatedCycles, bsohPercent, firstUseDate, privilegedDump, sysfsSummary != null ? StringsKt.isBlank(sysfsSummary) ? null : sysfsSummary : null);
    }
}
