// Stand-in for Media3's MediaItem: where to load it from.
package unnamed;

import java.util.List;

public final class MediaItemPackage {

    public final MediaItemSource localConfiguration;

    public MediaItemPackage(String mediaId, MetadataBuilder liveConfiguration, MediaItemSource localConfiguration,
            SubtitleHolder clippingConfiguration, List subtitleConfigurations, AdsLoaderHolder requestMetadata) {
        this.localConfiguration = localConfiguration;
    }
}
