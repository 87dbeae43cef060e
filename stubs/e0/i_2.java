/* Stand-in for a vector path command under the name the code uses (see HiddenNode). */
package e0;

public final class i_2 extends HiddenNode {
    public i_2(int a) {
        super(a);
    }
}
