// Stand-in for Media3's MediaItem.ClippingProperties, built from its builder.
package unnamed;

public final class SubtitleHolder {

    public SubtitleHolder(ExtractorFactory builder) {
    }
}
