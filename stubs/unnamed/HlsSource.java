// Stand-in for Media3's HlsMediaSource: its tracks come from the multivariant playlist that the
// playlist tracker loads.
package unnamed;

import java.io.IOException;
import java.util.List;

public final class HlsSource extends MediaSource {

    public final PlaylistTracker playlistTracker;

    /**
     * Only the media item, DRM session manager and playlist tracker are kept, while HlsMediaSource
     * also uses the factories, the error policy and the other settings.
     */
    public HlsSource(MediaItemPackage mediaItem, FilteringParser dataSourceFactory, HlsSettings extractorFactory,
            CompositeLoader compositeLoaderFactory, DrmSessionManager drmSessionManager,
            KindFactory loadErrorHandlingPolicy, PlaylistTracker playlistTracker, long elapsedRealTimeOffsetMs,
            boolean allowChunklessPreparation, int metadataType) {
        super(mediaItem, drmSessionManager);
        this.playlistTracker = playlistTracker;
    }

    @Override
    public List<TrackGroupInfo> load() throws IOException {
        return playlistTracker.load(uri());
    }
}
