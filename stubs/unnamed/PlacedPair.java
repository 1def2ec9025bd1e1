// Stand-in for Kotlin's Pair of a placeable and its offset; neither is kept.
package unnamed;

public final class PlacedPair {

    public PlacedPair(MeasuredItem placeable, PackedOffset offset) {
    }
}
