// Stand-in for Media3's ParsingLoadable.Parser: reads a playlist or manifest into the track groups
// it offers.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface Parser {

    List<TrackGroupInfo> parse(Uri uri, InputStream input) throws IOException;
}
