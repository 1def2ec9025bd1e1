// Stand-in for Compose's Float.VectorConverter; vectors are not modelled, a float is its own vector.
package unnamed;

public final class Converters {

    public static final TwoWayConverter floatConverter = new TwoWayConverter(vector -> vector);

    private Converters() {
    }
}
