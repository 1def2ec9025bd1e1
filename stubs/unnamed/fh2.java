// Stand-in for Compose UI's SubcomposeLayout measure scope: density, font scale, layout direction and
// the unit conversions. Text units are taken as a float value in the low 32 bits.
package unnamed;

import java.util.Map;

public class fh2 {

    public float w = 1f;

    public float x = 1f;

    public fg2 v;

    public float c() {
        return w;
    }

    public int T(float dp) {
        return Math.round(dp * w);
    }

    public float K(long sp) {
        return Float.intBitsToFloat((int) sp) * x * w;
    }

    public int I(long sp) {
        return Math.round(K(sp));
    }

    public float j0(long sp) {
        return Float.intBitsToFloat((int) sp) * x;
    }

    public long x(float dp) {
        return Float.floatToRawIntBits(dp / x) & 0xFFFFFFFFL;
    }

    public long r0(float px) {
        return x(px / w);
    }

    public float x0(int px) {
        return px / w;
    }

    public long h0(long dpSize) {
        return PackedFloats.pack(Float.intBitsToFloat((int) (dpSize >> 32)) * w, Float.intBitsToFloat((int) dpSize) * w);
    }

    public long y(long size) {
        return PackedFloats.pack(Float.intBitsToFloat((int) (size >> 32)) / w, Float.intBitsToFloat((int) size) / w);
    }

    public boolean u() {
        return false;
    }

    public it2 Q(int width, int height, Map alignmentLines, xn1 rulers, xn1 placement) {
        return new it2(width, height, alignmentLines, placement);
    }
}
