package unnamed;

import android.net.Uri;

/**
 * A part of the screen that VideoPlayerContent's variant 1 shows. That screen is not known and no
 * caller reaches it; only the type is needed. The name is also Media3's DataSource (UriLoadTask),
 * which needs only the URI it reads.
 */
public final class DataSource {

    public Uri uri;

    public Uri getUri() {
        return uri;
    }
}
