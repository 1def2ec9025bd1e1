// Stand-in for Compose UI's SubcomposeLayout measure scope, kept for SubcomposeSlotScope, which nothing
// creates: density, font scale, layout direction and the conversions it hands on; they convert nothing.
package unnamed;

import java.util.Map;

public class SubcomposeMeasureScopeImpl {

    public float density;

    public float fontScale;

    public LayoutDirectionType layoutDirection;

    public float getDensity() {
        return density;
    }

    public int roundToPx(float dp) {
        return 0;
    }

    public float spToPx(long sp) {
        return 0f;
    }

    public int roundSpToPx(long sp) {
        return 0;
    }

    public float spToDp(long sp) {
        return 0f;
    }

    public long toSp(float dp) {
        return 0L;
    }

    public long pxToSp(float px) {
        return 0L;
    }

    public float intToDp(int px) {
        return 0f;
    }

    public long toSize(long dpSize) {
        return 0L;
    }

    public long toDpSize(long size) {
        return 0L;
    }

    public boolean isLookingAhead() {
        return false;
    }

    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement) {
        return null;
    }
}
