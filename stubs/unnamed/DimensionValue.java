// Stand-in for Compose's Dp value class, boxed.
package unnamed;

public final class DimensionValue {

    public final float value;

    public DimensionValue(float value) {
        this.value = value;
    }
}
