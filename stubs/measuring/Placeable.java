/* Stand-in for Compose's Placeable: measured size (width in the high 32 bits, height in the low 32), the constraints it was measured with, and placement. */
package measuring;

public abstract class Placeable {
    public long measuredSize;
    public long measurementConstraints;

    public final int getWidth() {
        return (int) (measuredSize >> 32);
    }

    public final int getHeight() {
        return (int) measuredSize;
    }

    protected final void setMeasuredSize(int width, int height) {
        measuredSize = ((long) width << 32) | (height & 0xffffffffL);
    }

    protected final void setMeasurementConstraints(long constraints) {
        measurementConstraints = constraints;
    }

    /** position packs x in the high 32 bits and y in the low 32; a non-null layerBlock draws through a layer. */
    public abstract void placeWithLayer(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock);
}
