// Stand-in for Media3's Format (sample MIME type only).
package unnamed;

public class ym1 {
    public final String p;

    public ym1(xm1 builder) {
        this.p = builder.o;
    }
}
