// Stand-in for Media3's MediaPeriodId: the period a position is in.
package unnamed;

public final class MediaPeriodId {

    public final Object periodUid;

    public MediaPeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
