// Stand-in for Media3's MediaItem.ClippingProperties, built from its builder.
package unnamed;

public final class SubtitleHolder {

    public final ExtractorFactory builder;

    public SubtitleHolder(ExtractorFactory builder) {
        this.builder = builder;
    }
}
