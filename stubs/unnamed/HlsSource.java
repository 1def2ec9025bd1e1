// Stand-in for Media3's HlsMediaSource: its tracks come from the multivariant playlist that the
// playlist tracker loads.
package unnamed;

import java.io.IOException;
import java.util.List;

public final class HlsSource extends MediaSource {

    public final FilteringParser dataSourceFactory;
    public final HlsSettings extractorFactory;
    public final CompositeLoader compositeLoaderFactory;
    public final ProviderFactory3 loadErrorHandlingPolicy;
    public final PlaylistTracker playlistTracker;
    public final long elapsedRealTimeOffsetMs;
    public final boolean allowChunklessPreparation;
    public final int metadataType;

    public HlsSource(MediaItemPackage mediaItem, FilteringParser dataSourceFactory, HlsSettings extractorFactory,
            CompositeLoader compositeLoaderFactory, DrmSessionManager drmSessionManager,
            ProviderFactory3 loadErrorHandlingPolicy, PlaylistTracker playlistTracker, long elapsedRealTimeOffsetMs,
            boolean allowChunklessPreparation, int metadataType) {
        super(mediaItem, drmSessionManager);
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.compositeLoaderFactory = compositeLoaderFactory;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.playlistTracker = playlistTracker;
        this.elapsedRealTimeOffsetMs = elapsedRealTimeOffsetMs;
        this.allowChunklessPreparation = allowChunklessPreparation;
        this.metadataType = metadataType;
    }

    @Override
    public List<TrackGroupInfo> load() throws IOException {
        return playlistTracker.load(uri());
    }
}
