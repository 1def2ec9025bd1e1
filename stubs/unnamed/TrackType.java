// Stand-in for Media3's track type constants (C.TRACK_TYPE_*).
package unnamed;

public enum TrackType {
    VIDEO(2);

    public final int type;

    TrackType(int type) {
        this.type = type;
    }
}
