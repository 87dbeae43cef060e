/* Stand-in for Kotlin's Regex under the name the code uses; hands on to kotlin.text.Regex. */
package support;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import matching.RegexMatch;

public final class TextPattern {
    private final Regex regex;
    public final Object nativePattern;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
        this.nativePattern = regex.toPattern();
    }

    public static RegexMatch find(TextPattern pattern, CharSequence input) {
        MatchResult match = pattern.regex.find(input, 0);
        return match == null ? null : new RegexMatch(match);
    }
}
