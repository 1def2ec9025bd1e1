// Stand-in for the Compose runtime's no-op applier change.
package unnamed;

public final class ApplyLambda implements ComposableFunction {

    public ApplyLambda(int kind) {
    }

    @Override
    public Object invoke(Object node, Object value) {
        return Unit.INSTANCE;
    }
}
