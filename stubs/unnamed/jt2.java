// Stand-in for Compose UI's MeasureScope (with Density) under its minified names.
package unnamed;

import java.util.Map;

public interface jt2 {

    float c();

    float n();

    fg2 getLayoutDirection();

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

    it2 Q(int width, int height, Map alignmentLines, xn1 rulers, xn1 placement);

    it2 o0(int width, int height, Map alignmentLines, xn1 placement);
}
