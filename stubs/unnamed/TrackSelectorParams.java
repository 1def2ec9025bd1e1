// Stand-in for Media3's DefaultTrackSelector.Parameters: the disabled track types and the track
// overrides, one per group.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class TrackSelectorParams {

    public final Set<Integer> disabledTrackTypes;

    public final Map<TrackGroupInfo, TrackChoice> overrides;

    public TrackSelectorParams(TrackSelectorParamsBuilder builder) {
        disabledTrackTypes = Collections.unmodifiableSet(new LinkedHashSet<>(builder.disabledTrackTypes));
        overrides = Collections.unmodifiableMap(new LinkedHashMap<>(builder.overrides));
    }
}
