/* Stand-in for Kotlin's text and collection helpers under the name the code uses; hands on to kotlin-stdlib. */
package I1;

import java.io.IOException;
import java.io.Reader;

public final class a_2 {
    private a_2() {
    }

    public static void h(int radix) {
        kotlin.text.CharsKt.checkRadix(radix);
    }

    public static String I(Reader reader) throws IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    public static boolean y(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
