// Stand-in for Media3's DefaultDrmSessionManager: the DRM scheme and the licence callback that the
// player's sources are built with.
package unnamed;

import java.util.Map;
import java.util.UUID;

public final class DefaultDrmSessionManager implements DrmSessionManager {

    public final UUID uuid;
    public final DrmCallbackProvider callback;

    public DefaultDrmSessionManager(UUID uuid, DrmCallbackProvider callback, Map keyRequestParameters,
            int[] useDrmSessionsForClearContentTrackTypes, KindFactory loadErrorHandlingPolicy) {
        this.uuid = uuid;
        this.callback = callback;
    }
}
