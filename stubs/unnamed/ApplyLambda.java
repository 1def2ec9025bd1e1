// Stand-in for the Compose runtime's no-op applier change.
package unnamed;

public final class ApplyLambda implements ComposableFunction {

    public final int kind;

    public ApplyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return Unit.INSTANCE;
    }
}
