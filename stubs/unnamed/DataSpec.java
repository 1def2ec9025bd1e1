// Stand-in for Media3's DataSpec: where a data source reads from.
package unnamed;

import android.net.Uri;

public final class DataSpec {

    public DataSpec(Uri uri) {
    }
}
