// Stand-in for Media3's DashMediaSource.Factory, with its defaults: the manifest data source factory,
// the chunk source factory, the DRM manager provider, the composite loader factory, the load error
// policy, the fallback live offset (ms) and the minimum live start position (us).
package androidx.media3.exoplayer.dash;

import unnamed.ChunkSourceFactory;
import unnamed.CompositeLoader;
import unnamed.DrmSessionManager;
import unnamed.HttpDataFactory;
import unnamed.LazySupplier;
import unnamed.KindFactory;

public final class DashMediaSource {

    public static final class Factory {

        public final HttpDataFactory manifestDataSourceFactory;
        public final ChunkSourceFactory chunkSourceFactory;
        public LazySupplier<DrmSessionManager> drmSessionManagerProvider = new LazySupplier<>(23, DrmSessionManager.DUMMY);
        public CompositeLoader compositeSequenceableLoaderFactory = new CompositeLoader();
        public KindFactory loadErrorHandlingPolicy = new KindFactory(1);
        public long fallbackTargetLiveOffsetMs = 30000;
        public long minLiveStartPositionUs = -9223372036854775807L;

        public Factory(HttpDataFactory dataSourceFactory) {
            manifestDataSourceFactory = dataSourceFactory;
            chunkSourceFactory = new ChunkSourceFactory(dataSourceFactory);
        }
    }
}
