// Stand-in for Media3's DefaultHlsPlaylistTracker: loads the multivariant playlist.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

public final class PlaylistTracker {

    public final FilteringParser dataSourceFactory;
    public final PlaylistParserFactory parserFactory;

    /**
     * The loadErrorHandlingPolicy is dropped; Media3's tracker uses it to retry failed loads.
     */
    public PlaylistTracker(FilteringParser dataSourceFactory, KindFactory loadErrorHandlingPolicy,
            PlaylistParserFactory parserFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.parserFactory = parserFactory;
    }

    public List<TrackGroupInfo> load(Uri uri) throws IOException {
        return parserFactory.parse(uri, dataSourceFactory.open(uri));
    }
}
