/* Stand-in for Kotlin's Array.asList under the name the code uses. */
package u1;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static List T(Object[] items) {
        return kotlin.collections.ArraysKt.asList(items);
    }
}
