// Stand-in for two shrunk Media3 classes under one name: the HLS data source factory
// (DefaultHlsDataSourceFactory, over an HTTP factory) and the DASH FilteringManifestParser (over a
// parser; with no stream keys it keeps every track).
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FilteringParser implements Parser {

    public final HttpDataFactory dataSourceFactory;

    public final Parser parser;

    public FilteringParser(HttpDataFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.parser = null;
    }

    public FilteringParser(Parser parser) {
        this.dataSourceFactory = null;
        this.parser = parser;
    }

    public InputStream open(Uri uri) throws IOException {
        return dataSourceFactory.open(uri);
    }

    @Override
    public List<TrackGroupInfo> parse(Uri uri, InputStream input) throws IOException {
        return parser.parse(uri, input);
    }
}
