// Stand-in for Compose UI's MeasureScope (with Density).
package unnamed;

import java.util.Map;

public interface MeasureScope {

    float getDensity();

    float getFontScale();

    LayoutDirectionType getLayoutDirection();

    boolean isLookingAhead();

    float toPx(float dp);

    float toDp(float px);

    int roundToPx(float dp);

    int roundSpToPx(long sp);

    float spToPx(long sp);

    float spToDp(long sp);

    long toSp(float dp);

    long pxToSp(float px);

    float intToDp(int px);

    long toSize(long dpSize);

    long toDpSize(long size);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement);
}
