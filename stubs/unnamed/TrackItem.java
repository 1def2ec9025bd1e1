// Stand-in for Media3's PlayerControlView.TrackInformation: one track of a group, its index and
// name; Group stands in for Tracks.Group (the group and which of its tracks are selected).
package unnamed;

public final class TrackItem {

    public final Group group;
    public final int trackIndex;
    public final String name;

    public TrackItem(Group group, int trackIndex, String name) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.name = name;
    }

    public static final class Group {

        public final MediaTrackGroup trackGroup;
        public final boolean[] selected;

        public Group(MediaTrackGroup trackGroup, boolean[] selected) {
            this.trackGroup = trackGroup;
            this.selected = selected;
        }
    }
}
