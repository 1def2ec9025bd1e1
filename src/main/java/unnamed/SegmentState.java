/*
 * Node carrying a Segment plus period and window indices; setNext copies all three from another
 * SegmentState under GlobalState.lock, and withValue makes a new node with the given generation
 * and this segment.
 */
package unnamed;

/**
 * Record holding a segment and two indices, copied under a global lock.
 */
public final class SegmentState extends Node {
    public Segment segment;
    public int periodIndex;
    public int windowIndex;

    public SegmentState(long generation, Segment segment) {
        super(generation);
        this.segment = segment;
    }

    @Override
    public void setNext(Node node) {
        synchronized (GlobalState.lock) {
            node.getClass();
            segment = ((SegmentState) node).segment;
            windowIndex = ((SegmentState) node).windowIndex;
            periodIndex = ((SegmentState) node).periodIndex;
        }
    }

    @Override
    public Node withValue(long value) {
        // Only the segment is carried over, so the copy's indices start at 0.
        return new SegmentState(value, segment);
    }
}
