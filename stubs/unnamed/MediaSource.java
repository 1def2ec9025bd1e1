// Stand-in for Media3's MediaSource with its MediaPeriod: the media item and DRM manager a source is
// built with. It decodes nothing; load() learns the track groups the stream offers, selectTracks
// gives the sample stream each renderer reads, release lets the source go.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;

public abstract class MediaSource {

    public final MediaItemPackage mediaItem;

    public final DrmSessionManager drmSessionManager;

    protected MediaSource(MediaItemPackage mediaItem, DrmSessionManager drmSessionManager) {
        this.mediaItem = mediaItem;
        this.drmSessionManager = drmSessionManager;
    }

    public final Uri uri() {
        return mediaItem.localConfiguration.uri;
    }

    /** Runs on the playback thread. */
    public abstract List<TrackGroupInfo> load() throws IOException;

    /** Runs on the playback thread: per renderer the stream of its selection; none by default. */
    public MediaSampleStream[] selectTracks(TrackChoice[] selections) {
        return new MediaSampleStream[selections.length];
    }

    /** Runs on the playback thread when the player drops a source it loaded. */
    public void release() {
    }
}
