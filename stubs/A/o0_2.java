/* Stand-in for Material's typography local under the name the code uses. */
package A;

public final class o0_2 {
    public static final D.e1 a = new D.e1(n0_2::new);

    private o0_2() {
    }
}
