// Stand-in for Media3's DashMediaSource: its tracks come from the manifest, loaded over HTTP and
// read by the manifest parser.
package unnamed;

import java.io.IOException;
import java.util.List;

public final class DashSource extends MediaSource {

    public final Parser manifestParser;
    public final HttpDataFactory manifestDataSourceFactory;

    public DashSource(MediaItemPackage mediaItem, ChunkSourceFactory chunkSourceFactory, Parser manifestParser,
            HttpDataFactory manifestDataSourceFactory, CompositeLoader compositeLoaderFactory,
            DrmSessionManager drmSessionManager, KindFactory loadErrorHandlingPolicy,
            long fallbackTargetLiveOffsetMs, long minLiveStartPositionUs) {
        super(mediaItem, drmSessionManager);
        this.manifestParser = manifestParser;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
    }

    @Override
    public List<TrackGroupInfo> load() throws IOException {
        return manifestParser.parse(uri(), manifestDataSourceFactory.open(uri()));
    }
}
