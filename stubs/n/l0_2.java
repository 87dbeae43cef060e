/* Stand-in for Compose's ScrollState under the name the code uses: value within 0..maxValue; j is its Saver (the value). */
package n;

public final class l0_2 {
    public static final D.e0_2 j = new D.e0_2((holder, state) -> ((l0_2) state).value, saved -> new l0_2((Integer) saved));
    public int value;
    public int maxValue;

    public l0_2(int initial) {
        value = initial;
    }

    public void scrollBy(float delta) {
        value = Math.max(0, Math.min(Math.round(value + delta), maxValue));
    }
}
