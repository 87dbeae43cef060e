/* Stand-in for a vector path command under the name the code uses (see HiddenNode). */
package e0;

public final class o_2 extends HiddenNode {
    public o_2(int a) {
        super(a);
    }
}
