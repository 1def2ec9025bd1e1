// Stand-in for Compose's Dp value class, boxed.
package unnamed;

public final class DimensionValue {

    public DimensionValue(float value) {
    }
}
