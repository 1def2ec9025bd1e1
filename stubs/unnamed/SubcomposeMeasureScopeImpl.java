// Stand-in for Compose UI's SubcomposeLayout measure scope, kept for SubcomposeSlotScope, which nothing
// creates: density, font scale, layout direction and the conversions it hands on; they convert nothing.
package unnamed;

import java.util.Map;

public class SubcomposeMeasureScopeImpl {

    public float w;

    public float x;

    public LayoutDirectionType v;

    public float c() {
        return w;
    }

    public int T(float dp) {
        return 0;
    }

    public float K(long sp) {
        return 0f;
    }

    public int I(long sp) {
        return 0;
    }

    public float j0(long sp) {
        return 0f;
    }

    public long x(float dp) {
        return 0L;
    }

    public long r0(float px) {
        return 0L;
    }

    public float x0(int px) {
        return 0f;
    }

    public long h0(long dpSize) {
        return 0L;
    }

    public long y(long size) {
        return 0L;
    }

    public boolean u() {
        return false;
    }

    public MeasureResult Q(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement) {
        return null;
    }
}
