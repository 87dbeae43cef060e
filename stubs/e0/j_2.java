/* Stand-in for a vector path command under the name the code uses (see HiddenNode). */
package e0;

public final class j_2 extends HiddenNode {
    public j_2(int a) {
        super(a);
    }
}
