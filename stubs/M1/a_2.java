/* Stand-in for Kotlin's Charsets under the name the code uses. */
package M1;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
