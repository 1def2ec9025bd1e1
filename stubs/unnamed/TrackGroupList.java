// Stand-in for Media3's TrackGroupArray as a renderer's mapped groups.
package unnamed;

public final class TrackGroupList {

    public final int length;

    private final TrackGroupInfo[] groups;

    public TrackGroupList(TrackGroupInfo... groups) {
        this.length = groups.length;
        this.groups = groups;
    }

    public TrackGroupInfo get(int index) {
        return groups[index];
    }
}
