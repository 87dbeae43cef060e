/* Stand-in for Kotlin's MatchResult under the name the code uses. */
package matching;

import kotlin.text.MatchResult;
import text.MatchGroups;

public final class RegexMatch {
    private final MatchResult match;

    public RegexMatch(MatchResult match) {
        this.match = match;
    }

    public Object getGroupValues() {
        return new MatchGroups(match.getGroupValues());
    }
}
