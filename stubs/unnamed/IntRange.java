// Stand-in for kotlin.ranges.IntRange, kept for VisibleRangeState, which nothing creates: first..last,
// not kept.
package unnamed;

public final class IntRange {

    public IntRange(int first, int last) {
    }
}
