/*
 * Mutable cursor fields for tracks, plus a helper that steps an index relative to a group's
 * segments.
 */
package unnamed;

public final class TrackCursor {
    public boolean enabled;
    public int index;
    public float ratio;
    public Token token;
    
    public int count;

    /**
     * Forward returns the first segment's index plus one, backward the last segment's index minus
     * one; a first index of 4 gives 5.
     */
    public static int stepIndex(TrackGroup group, boolean forward) {
        int segmentIndex;
        TrackSegment segment;
        if (forward) {
            segment = (TrackSegment) ListUtils.first(group.segments);
            segmentIndex = segment.index;
            return segmentIndex + 1;
        } else {
            segment = (TrackSegment) ListUtils.last(group.segments);
            segmentIndex = segment.index;
            return segmentIndex - 1;
        }
    }
}
