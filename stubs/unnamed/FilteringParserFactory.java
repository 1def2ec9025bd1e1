// Stand-in for Media3's FilteringHlsPlaylistParserFactory: the wrapped parser, keeping the tracks of
// the given stream keys (none are given, so all).
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FilteringParserFactory extends PlaylistParserFactory {

    public final PlaylistParserFactory parserFactory;

    public FilteringParserFactory(PlaylistParserFactory parserFactory) {
        this.parserFactory = parserFactory;
    }

    @Override
    public List<TrackGroupInfo> parse(Uri uri, InputStream input) throws IOException {
        return parserFactory.parse(uri, input);
    }
}
