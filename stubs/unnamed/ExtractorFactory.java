// Stand-in for Media3's MediaItem.ClippingConfiguration.Builder with its defaults (no clipping).
package unnamed;

public final class ExtractorFactory {
}
