// Stand-in for Compose's DecayAnimation: a decay from a value at a velocity.
package unnamed;

public final class DecayMotion {

    public DecayMotion(Object spec, TwoWayConverter converter, Object initialValue, Object initialVelocity) {
    }
}
