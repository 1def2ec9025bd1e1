// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory.
package unnamed;

public final class ScopeFactory {

    private ScopeFactory() {
    }

    public static CoroutineScope create(ValueHolder<?> supervisor) {
        return new AppScope(DispatcherType.DEFAULT);
    }

    /** A scope whose children fail alone, as under a SupervisorJob. */
    static final class AppScope implements CoroutineScope {

        private final DispatcherHolder dispatcher;

        AppScope(DispatcherHolder dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public Environment getEnvironment() {
            return new Environment(null, dispatcher);
        }

        @Override
        public void childDone(Job child, Throwable failure) {
            if (failure != null && !(failure instanceof java.util.concurrent.CancellationException)) {
                android.util.Log.e("Coroutines", "Coroutine failed", failure);
            }
        }
    }
}
