// Stand-in for Media3's MediaItem.LocalConfiguration: the URI to play.
package unnamed;

import android.net.Uri;

public final class MediaItemSource {

    public final Uri uri;

    public MediaItemSource(Uri uri, NoDrmConfiguration drmConfiguration) {
        this.uri = uri;
    }
}
