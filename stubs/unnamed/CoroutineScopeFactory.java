// Stand-in for kotlinx.coroutines' CoroutineScope(context).
package unnamed;

public final class CoroutineScopeFactory {

    private CoroutineScopeFactory() {
    }

    /**
     * Always throws, unlike kotlinx.coroutines' CoroutineScope(context), which returns a scope.
     */
    public static Object CoroutineScope(CoroutineDispatcher dispatcher) {
        throw new UnsupportedOperationException("A scope on this dispatcher is not modelled");
    }
}
