// Stand-in for Media3's HlsMediaSource.Factory, with its defaults: the HLS data source factory, the
// extractor settings (made when the source is built) and their subtitle options, the playlist parser
// and tracker factories, the composite loader factory, the DRM manager provider, the load error
// policy, chunkless preparation, the metadata type and the timestamp adjuster timeout.
package androidx.media3.exoplayer.hls;

import unnamed.CompositeLoader;
import unnamed.DrmSessionManager;
import unnamed.FilteringParser;
import unnamed.HlsSettings;
import unnamed.HttpDataFactory;
import unnamed.LazySupplier;
import unnamed.PlaylistParserFactory;
import unnamed.PlaylistTracker;
import unnamed.KindFactory;

public final class HlsMediaSource {

    public static final class Factory {

        public final FilteringParser dataSourceFactory;
        public HlsSettings extractorSettings;
        public Object subtitleOptions;
        public int subtitleFlags = 1;
        public PlaylistParserFactory playlistParserFactory = new PlaylistParserFactory();
        public Object playlistTrackerFactory = PlaylistTracker.class;
        public CompositeLoader compositeSequenceableLoaderFactory = new CompositeLoader();
        public LazySupplier<DrmSessionManager> drmSessionManagerProvider = new LazySupplier<>(23, DrmSessionManager.DUMMY);
        public KindFactory loadErrorHandlingPolicy = new KindFactory(1);
        public boolean allowChunklessPreparation = true;
        public int metadataType = 1;
        public long timestampAdjusterInitializationTimeoutMs;

        public Factory(HttpDataFactory dataSourceFactory) {
            this.dataSourceFactory = new FilteringParser(dataSourceFactory);
        }
    }
}
