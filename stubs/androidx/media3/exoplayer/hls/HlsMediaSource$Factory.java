// Stand-in for Media3's HlsMediaSource.Factory under its shrunk field names, with its defaults: a is
// the HLS data source factory, b the extractor settings (made when the source is built), c and d
// their subtitle options, e the playlist parser factory, f the playlist tracker factory, g the
// composite loader factory, h the DRM manager provider, i the load error policy, j chunkless
// preparation, k the metadata type and l the timestamp adjuster timeout.
package androidx.media3.exoplayer.hls;

import unnamed.CompositeLoader;
import unnamed.DrmSessionManager;
import unnamed.FilteringParser;
import unnamed.HlsSettings;
import unnamed.HttpDataFactory;
import unnamed.LazySupplier;
import unnamed.PlaylistParserFactory;
import unnamed.PlaylistTracker;
import unnamed.EntityCursorFactory;

public final class HlsMediaSource$Factory {

    public final FilteringParser a;
    public HlsSettings b;
    public Object c;
    public int d = 1;
    public PlaylistParserFactory e = new PlaylistParserFactory();
    public Object f = PlaylistTracker.class;
    public CompositeLoader g = new CompositeLoader();
    public LazySupplier<DrmSessionManager> h = new LazySupplier<>(23, DrmSessionManager.DUMMY);
    public EntityCursorFactory i = new EntityCursorFactory(1);
    public boolean j = true;
    public int k = 1;
    public long l;

    public HlsMediaSource$Factory(HttpDataFactory dataSourceFactory) {
        a = new FilteringParser(dataSourceFactory);
    }
}
