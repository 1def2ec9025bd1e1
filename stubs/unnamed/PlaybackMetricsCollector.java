// Stand-in for Media3's MediaMetricsListener: the platform playback session.
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public class PlaybackMetricsCollector {
    public final PlaybackSession session;

    public PlaybackMetricsCollector(Context context, PlaybackSession session) {
        this.session = session;
    }
}
