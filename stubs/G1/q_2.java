/* Stand-in for Kotlin's Ref.IntRef under the name the code uses: d is its element. */
package G1;

public final class q_2 {
    public int d;
}
