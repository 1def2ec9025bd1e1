// Stand-in for Media3's ProgressiveMediaSource: it opens the file over HTTP. Its tracks would come
// from the extractor reading the media, which this stand-in does not do, so it offers none.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ExtractorMediaSource extends MediaSource {

    public final HttpDataFactory dataSourceFactory;

    public ExtractorMediaSource(MediaItemPackage mediaItem, HttpDataFactory dataSourceFactory,
            ExtractorDelegate extractor, DrmSessionManager drmSessionManager, KindFactory loadErrorHandlingPolicy) {
        super(mediaItem, drmSessionManager);
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public List<TrackGroupInfo> load() throws IOException {
        try (InputStream in = dataSourceFactory.open(uri())) {
            in.read();
        }
        return new ArrayList<>();
    }
}
