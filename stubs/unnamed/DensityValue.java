// Stand-in for Compose UI's Density.
package unnamed;

public class DensityValue {

    public float density = 1f;

    /** Pixels to dp. */
    public float toDp(int px) {
        return px / density;
    }
}
