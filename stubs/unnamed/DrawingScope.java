// Stand-in for Compose graphics' DrawScope. Drawing is not modelled: drawLine draws nothing.
package unnamed;

public abstract class DrawingScope {

    public float density = 1f;

    /** Packed size: width in the high 32 bits, height in the low 32, as float bits. */
    public long size;

    public float toPx(float dp) {
        return dp * density;
    }

    public long getSize() {
        return size;
    }

    public static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }
}
