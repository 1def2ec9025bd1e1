/*
 * Draws one horizontal line across the full width of a DrawingScope, at a height of half the
 * stroke. The stroke width is the stored scale converted to pixels, and the stored seed goes to
 * drawLine.
 */
package unnamed;

public final class SeedScaleTransform implements ValueTransform {
    public final float scale;
    public final long seed;

    public SeedScaleTransform(float scale, long seed) {
        this.scale = scale;
        this.seed = seed;
    }

    @Override
    public final Object transform(Object value) {
        DrawingScope scope = (DrawingScope) value;
        float stroke = this.scale;
        float strokeWidth = scope.toPx(stroke);
        float halfStroke = scope.toPx(stroke) / 2.0f;
        // Offsets are two floats packed into a long: x in the high 32 bits, y in the low 32 bits
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float endY = scope.toPx(stroke) / 2.0f;
        // Example: a stroke of 8 px on a scope 100 px wide draws from (0, 4) to (100, 4) with
        // width 8.
        long widthBits = Float.floatToRawIntBits(width);
        long end = Float.floatToRawIntBits(endY) & 0xffffffffL | widthBits << 32;
        DrawingScope.drawLine(scope, this.seed, start, end, strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
