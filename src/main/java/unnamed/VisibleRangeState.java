/*
 * Holds an observable integer range derived from an item width: the width is bucketed in steps of
 * 30 and the range runs from 100 below the bucket start, clamped at 0, to 130 above it.
 */
package unnamed;

public final class VisibleRangeState
extends ValueHolder {
    public final MutableState visibleRange;
    public int itemWidth;

    public VisibleRangeState(int itemWidth) {
        super(null);
        // For example, width 95 gives bucket 3, so 90 - 100 clamps to 0 and the range is 0 to 220.
        int bucket = itemWidth / 30;
        IntRange range = RangeUtils.of(Math.max(30 * bucket - 100, 0), 30 * bucket + 130);
        this.visibleRange = new MutableState(range, StructuralEqualityPolicy.INSTANCE);
        this.itemWidth = itemWidth;
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.visibleRange.getValue();
    }
}
