// Stand-in for Media3's Format: sample MIME type and video size.
package unnamed;

public class Format {
    public final String sampleMimeType;
    public final int width;
    public final int height;

    public Format(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.width = builder.width;
        this.height = builder.height;
    }
}
