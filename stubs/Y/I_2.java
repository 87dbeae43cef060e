/* Stand-in for Compose graphics' SolidColor brush under the name the code uses. */
package Y;

public final class I_2 {
    public final long a;

    public I_2(long color) {
        this.a = color;
    }
}
