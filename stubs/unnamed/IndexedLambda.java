// Stand-in for a merged Navigation 3 lambda class; the scene content it stands for is not modelled.
package unnamed;

public final class IndexedLambda implements ComposableFunction {

    public IndexedLambda(int kind, Object owner) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
