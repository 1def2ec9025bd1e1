// Stand-in for Media3's DefaultTrackSelector.Parameters.Builder.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Has no build(), unlike Media3's Parameters.Builder; a TrackSelectorParams is made instead by
 * handing this builder to its constructor.
 */
public final class TrackSelectorParamsBuilder {

    final Set<Integer> disabledTrackTypes = new LinkedHashSet<>();

    final Map<TrackGroupInfo, TrackChoice> overrides = new LinkedHashMap<>();

    public TrackSelectorParamsBuilder() {
    }

    public TrackSelectorParamsBuilder(TrackSelectorParams params) {
        disabledTrackTypes.addAll(params.disabledTrackTypes);
        overrides.putAll(params.overrides);
    }

    /** setDisabledTrackTypes. */
    public TrackSelectorParamsBuilder set(Set<Integer> trackTypes) {
        disabledTrackTypes.clear();
        disabledTrackTypes.addAll(trackTypes);
        return this;
    }

    /** setOverrideForType: the override replaces those of the same track type. */
    public TrackSelectorParamsBuilder setOverride(TrackChoice override) {
        clearOverridesOfType(override.getType());
        overrides.put(override.mediaTrackGroup, override);
        return this;
    }

    public TrackSelectorParamsBuilder clearOverridesOfType(int trackType) {
        overrides.values().removeIf(override -> override.getType() == trackType);
        return this;
    }
}
