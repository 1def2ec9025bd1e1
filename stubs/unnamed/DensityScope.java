// Stand-in for Compose UI's Density and MeasureScope members (unit conversions and layout results).
package unnamed;

import java.util.Map;

public interface DensityScope {

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    boolean getRtl();

    float scaleValue(float value);

    float unscaleValue(float value);

    int roundValue(float value);

    int roundPacked(long value);

    float packedToFloat(long value);

    float unitToFloat(long value);

    long floatToUnit(float value);

    long floatToPacked(float value);

    float intToValue(int value);

    long scalePacked(long value);

    long unscalePacked(long value);

    LayoutResult layout(int width, int height, Map alignmentLines, ValueTransform placement);

    LayoutResult layoutWithCallback(int width, int height, Map alignmentLines, ValueTransform placement, ValueTransform onPlaced);

    /** Dp.roundToPx(): the same as roundValue. */
    default int roundToPx(float dp) {
        return roundValue(dp);
    }
}
