// Stand-in for Media3's Format: sample MIME type (p) and video size.
package unnamed;

public class ym1 {
    public final String p;
    public final int width;
    public final int height;

    public ym1(xm1 builder) {
        this.p = builder.o;
        this.width = builder.v;
        this.height = builder.w;
    }
}
