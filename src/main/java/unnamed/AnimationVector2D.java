/*
 * Holds two mutable float components at indexes 0 and 1 for the AnimationVector contract of get,
 * set, reset and newVector.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final float get(int i) {
        if (i == 0) {
            return v1;
        }

        // Any other index reads as 0 instead of throwing. set() ignores such an index.
        if (i != 1) {
            return 0.0F;
        }

        return v2;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final AnimationVector newVector() {
        // Returns a fresh vector with both components zero, not a copy of this one's values.
        return new AnimationVector2D(0.0F, 0.0F);
    }

    @Override
    public final void reset() {
        v1 = 0.0F;
        v2 = 0.0F;
    }

    @Override
    public final void set(float value, int i) {
        if (i == 0) {
            v1 = value;
        } else {
            if (i != 1) {
                return;
            }
            v2 = value;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AnimationVector2D) {
            AnimationVector2D other = (AnimationVector2D) o;
            // Uses float ==, so a NaN component never matches, and 0.0 matches -0.0.
            return other.v1 == v1 && other.v2 == v2;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: v1 = 1 and v2 = 0 give 1065353216 * 31 + 0, which wraps around as int
        // arithmetic.
        return Float.hashCode(v2) + Float.hashCode(v1) * 31;
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + v1 + ", v2 = " + v2;
    }
}
