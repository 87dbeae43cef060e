/* Stand-in for Compose's Modifier companion (the empty modifier) under the name the code uses. */
package R;

import java.util.List;

public final class l_2 implements o_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public void addTo(List<Object> out) {
    }
}
