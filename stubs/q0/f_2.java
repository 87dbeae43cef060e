/* Stand-in for Compose's ComposeUiNode.Companion instance under the name the code uses. */
package q0;

public final class f_2 {
    public static final f_2 c = new f_2();

    private f_2() {
    }
}
