// Stand-in for Compose animation's lambda that tells whether a state is still the transition's
// target.
package unnamed;

public final class ContentSetupLambda implements Function1 {

    public final Object target;

    public ContentSetupLambda(Transition transition, Object target, AnimatedContentTransitionScope scope, int kind) {
        this.target = target;
    }

    @Override
    public Object invoke(Object state) {
        return Equality.areEqual(state, target);
    }
}
