/* Stand-in for Kotlin's string helpers under the name the code uses; hands on to kotlin-stdlib. */
package text;

public final class Strings {
    private Strings() {
    }

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
