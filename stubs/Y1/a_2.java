/* Stand-in for Shizuku's listener-removal predicate: matches the holders of one listener (mode 2, 0, 1: received, dead, result list). */
package Y1;

import java.util.function.Predicate;

public final class a_2 implements Predicate<e_2> {
    public final int a;
    public final Object b;

    public a_2(int mode, Object listener) {
        this.a = mode;
        this.b = listener;
    }

    @Override
    public boolean test(e_2 holder) {
        return holder.a == b;
    }
}
