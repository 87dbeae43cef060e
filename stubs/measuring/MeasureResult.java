/* Stand-in for Compose's MeasureResult: a size and the block that places the children. */
package measuring;

public final class MeasureResult {
    public final int width;
    public final int height;
    private final kotlin.jvm.functions.Function1<? super o0.F_2, ?> place;

    public MeasureResult(int width, int height, kotlin.jvm.functions.Function1<? super o0.F_2, ?> place) {
        this.width = width;
        this.height = height;
        this.place = place;
    }

    public void placeChildren() {
        place.invoke(o0.F_2.a);
    }
}
