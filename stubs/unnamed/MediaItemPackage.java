// Stand-in for Media3's MediaItem: its id and where to load it from.
package unnamed;

import java.util.List;

public final class MediaItemPackage {

    public final String mediaId;
    public final MetadataBuilder liveConfiguration;
    public final MediaItemSource localConfiguration;
    public final SubtitleHolder clippingConfiguration;
    public final List subtitleConfigurations;
    public final AdsLoaderHolder requestMetadata;

    public MediaItemPackage(String mediaId, MetadataBuilder liveConfiguration, MediaItemSource localConfiguration,
            SubtitleHolder clippingConfiguration, List subtitleConfigurations, AdsLoaderHolder requestMetadata) {
        this.mediaId = mediaId;
        this.liveConfiguration = liveConfiguration;
        this.localConfiguration = localConfiguration;
        this.clippingConfiguration = clippingConfiguration;
        this.subtitleConfigurations = subtitleConfigurations;
        this.requestMetadata = requestMetadata;
    }
}
