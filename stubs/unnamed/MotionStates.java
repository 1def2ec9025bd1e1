// Stand-in for Compose's AnimationState(initialValue) factory.
package unnamed;

public final class MotionStates {

    private MotionStates() {
    }

    /** A float animation state at this value and at rest; the mask names defaulted arguments. */
    public static MotionState create(float value, int defaults) {
        return new MotionState(value, 0f);
    }
}
