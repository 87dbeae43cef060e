/* Stand-in for Compose's ColumnScope under the name the code uses: a is the scope. */
package layout;

public final class r_2 {
    public static final r_2 a = new r_2();

    private r_2() {
    }
}
