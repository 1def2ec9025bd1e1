// Stand-in for Compose animation's lambda that tells whether a state is still the transition's
// target.
package unnamed;

public final class ContentSetupLambda implements xn1 {

    public final yi4 transition;

    public final Object target;

    public final oh scope;

    public final int kind;

    public ContentSetupLambda(yi4 transition, Object target, oh scope, int kind) {
        this.transition = transition;
        this.target = target;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object e(Object state) {
        return Equality.areEqual(state, target);
    }
}
