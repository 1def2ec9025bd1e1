// Stand-in for Media3's Format: sample MIME type (p) and video size.
package unnamed;

public class Format {
    public final String p;
    public final int width;
    public final int height;

    public Format(FormatBuilder builder) {
        this.p = builder.o;
        this.width = builder.v;
        this.height = builder.w;
    }
}
