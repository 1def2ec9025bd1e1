// Stand-in for a lazy-layout item with its index.
package unnamed;

public class TrackSegment {
    public int index;
}
