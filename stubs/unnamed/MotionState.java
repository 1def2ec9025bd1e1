// Stand-in for Compose's AnimationState: the value, velocity and converter of a running animation.
package unnamed;

public final class MotionState {

    public final ValueHolder<Object> valueState;

    public final Object velocityVector;

    public final TwoWayConverter converter = Converters.floatConverter;

    public MotionState(Object value, Object velocity) {
        this.valueState = new ValueHolder<>(value);
        this.velocityVector = velocity;
    }
}
