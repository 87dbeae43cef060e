/* Stand-in for Kotlin's joinToString under the name the code uses; hands on to kotlin-stdlib. */
package u1;

public final class l_2 {
    private l_2() {
    }

    public static String d0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, F1.c_2 transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
