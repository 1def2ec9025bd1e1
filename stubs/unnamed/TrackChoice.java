// Stand-in for Media3's TrackSelectionOverride: play these tracks of this group.
package unnamed;

import java.util.List;

public final class TrackChoice {

    public final TrackGroupInfo mediaTrackGroup;

    public final List<Integer> trackIndices;

    public TrackChoice(TrackGroupInfo mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }

    public int getType() {
        return mediaTrackGroup.type;
    }
}
