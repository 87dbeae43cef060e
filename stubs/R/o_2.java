/* Stand-in for Compose's Modifier under the name the code uses: c(other) is then(other); addTo lists its elements in order. */
package R;

import java.util.List;

public interface o_2 {
    default o_2 c(o_2 other) {
        return other == l_2.a ? this : this == l_2.a ? other : new modifier.Chain(this, other);
    }

    default void addTo(List<Object> out) {
        out.add(this);
    }
}
