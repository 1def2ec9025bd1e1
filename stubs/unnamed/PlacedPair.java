// Stand-in for Kotlin's Pair of a placeable and its offset.
package unnamed;

public final class PlacedPair {

    public final MeasuredItem placeable;

    public final PackedOffset offset;

    public PlacedPair(MeasuredItem placeable, PackedOffset offset) {
        this.placeable = placeable;
        this.offset = offset;
    }
}
