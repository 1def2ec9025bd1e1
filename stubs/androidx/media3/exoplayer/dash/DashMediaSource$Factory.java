// Stand-in for Media3's DashMediaSource.Factory under its shrunk field names, with its defaults: a is
// the manifest data source factory, b the chunk source factory, c the DRM manager provider, d the
// composite loader factory, e the load error policy, f the fallback live offset (ms) and g the
// minimum live start position (us).
package androidx.media3.exoplayer.dash;

import unnamed.ChunkSourceFactory;
import unnamed.CompositeLoader;
import unnamed.DrmSessionManager;
import unnamed.HttpDataFactory;
import unnamed.LazySupplier;
import unnamed.EntityCursorFactory;

public final class DashMediaSource$Factory {

    public final HttpDataFactory a;
    public final ChunkSourceFactory b;
    public LazySupplier<DrmSessionManager> c = new LazySupplier<>(23, DrmSessionManager.DUMMY);
    public CompositeLoader d = new CompositeLoader();
    public EntityCursorFactory e = new EntityCursorFactory(1);
    public long f = 30000;
    public long g = -9223372036854775807L;

    public DashMediaSource$Factory(HttpDataFactory dataSourceFactory) {
        a = dataSourceFactory;
        b = new ChunkSourceFactory(dataSourceFactory);
    }
}
