/* Stand-in for Compose's small alignment-line map: keys with their positions in values. */
package collection;

import java.util.Arrays;

public final class AlignmentLineMap {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];

    public int findKeyIndex(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public void set(int value, Object key) {
        int i = findKeyIndex(key);
        if (i < 0) {
            i = keys.length;
            keys = Arrays.copyOf(keys, i + 1);
            values = Arrays.copyOf(values, i + 1);
            keys[i] = key;
        }
        values[i] = value;
    }
}
