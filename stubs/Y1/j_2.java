/* Stand-in for Shizuku's table of user-service connection records, keyed by the service class name. */
package Y1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class j_2 {
    public static final Map<String, i_2> a = new ConcurrentHashMap<>();
}
