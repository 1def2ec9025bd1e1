// Stand-in for Compose's DecayAnimation: a decay from a value at a velocity.
package unnamed;

public final class DecayMotion {

    public final Object spec;

    public final TwoWayConverter converter;

    public final Object initialValue;

    public final Object initialVelocity;

    public DecayMotion(Object spec, TwoWayConverter converter, Object initialValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.initialVelocity = initialVelocity;
    }
}
