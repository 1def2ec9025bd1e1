// Stand-in for the LogSessionId "none" check.
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionIds {
    private SessionIds() {
    }

    public static boolean isNone(LogSessionId id) {
        return LogSessionId.LOG_SESSION_ID_NONE.equals(id);
    }
}
