/*
 * Callback that scales a coordinate array by a single factor.
 */
package unnamed;

public interface VectorScaler {
    void applyScale(float[] coords, float scale);
}
