// Stand-in for Media3's MediaItem.LiveConfiguration builder with its defaults.
package unnamed;

public final class MetadataBuilder {
}
