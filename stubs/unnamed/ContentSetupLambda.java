// Stand-in for Compose animation's lambda that tells whether a state is still the transition's
// target.
package unnamed;

public final class ContentSetupLambda implements xn1 {

    public final Object target;

    public ContentSetupLambda(yi4 transition, Object target, oh scope, int kind) {
        this.target = target;
    }

    @Override
    public Object e(Object state) {
        return Equality.areEqual(state, target);
    }
}
