/* Stand-in for Compose's PathFillType under the name the code uses: a is NonZero. */
package e0;

public final class u_2 {
    public static final int a = 0;

    private u_2() {
    }
}
