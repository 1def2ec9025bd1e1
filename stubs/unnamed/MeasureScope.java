// Stand-in for Compose UI's MeasureScope (with Density).
package unnamed;

import java.util.Map;

public interface MeasureScope {

    float c();

    float n();

    LayoutDirectionType getLayoutDirection();

    boolean u();

    float A(float dp);

    float A0(float px);

    int T(float dp);

    int I(long sp);

    float K(long sp);

    float j0(long sp);

    long x(float dp);

    long r0(float px);

    float x0(int px);

    long h0(long dpSize);

    long y(long size);

    MeasureResult Q(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement);

    MeasureResult o0(int width, int height, Map alignmentLines, Function1 placement);
}
