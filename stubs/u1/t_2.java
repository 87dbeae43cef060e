/* Stand-in for Kotlin's EmptyList under the name the code uses. */
package u1;

import java.util.AbstractList;

public final class t_2 extends AbstractList<Object> {
    public static final t_2 d = new t_2();

    private t_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
