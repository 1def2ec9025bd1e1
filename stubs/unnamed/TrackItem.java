// Stand-in for Media3's PlayerControlView.TrackInformation: one track of a group, its index and
// name; Group stands in for Tracks.Group (the group and which of its tracks are selected).
package unnamed;

public final class TrackItem {

    public Group group;
    public int trackIndex;
    public String name;

    public static final class Group {

        public MediaTrackGroup trackGroup;
        public boolean[] selected;
    }
}
