/* Stand-in for Material's Typography under the name the code uses: the text styles the screen reads. */
package A;

import A0.K_2;

public final class n0_2 {
    private static final long TEXT = Y.q_2.of(0xFF1B1B1F);
    /** Headline (the screen title). */
    public final K_2 e = new K_2(TEXT, 24, true);
    /** Title (card headings). */
    public final K_2 g = new K_2(TEXT, 18, true);
    /** Small title (raw-detail headings, two-line card titles). */
    public final K_2 h = new K_2(TEXT, 15, true);
    /** Body. */
    public final K_2 k = new K_2(TEXT, 14, false);
    /** Small body. */
    public final K_2 l = new K_2(Y.q_2.of(0xFF44474E), 12, false);
}
