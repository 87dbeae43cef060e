/* Stand-in for Compose's semantics property setters under the name the code uses: a heading, b contentDescription, d isTraversalGroup. */
package x0;

public final class v_2 {
    private v_2() {
    }

    public static void a(x_2 receiver) {
        receiver.heading = true;
    }

    public static void b(x_2 receiver, String description) {
        receiver.contentDescription = description;
    }

    public static void d(x_2 receiver) {
        receiver.traversalGroup = true;
    }
}
