// Stand-in for Media3's TrackSelectionParameters: the overrides, one per track group.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TrackParameters {

    public final Map<MediaTrackGroup, Object> overrides = new HashMap<>();
}
