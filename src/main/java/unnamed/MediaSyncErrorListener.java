/*
 * Logs the what code of each MediaSync error at error level under the PlayerV23 tag; the extra
 * code is dropped.
 */
package unnamed;

import android.media.MediaSync;
import android.util.Log;

public final class MediaSyncErrorListener implements MediaSync.OnErrorListener {
    public MediaSyncErrorListener() {
    }

    @Override
    public final void onError(MediaSync mediaSync, int what, int extra) {
        Log.e("PlayerV23", "MediaSync.OnError: " + what);
    }
}
