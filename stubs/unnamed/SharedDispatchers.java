// Stand-in for kotlinx.coroutines' Dispatchers.Default; the same object as DispatcherType.DEFAULT.
package unnamed;

public final class SharedDispatchers {

    public static final SharedDispatcher DEFAULT = DispatcherType.DEFAULT;

    private SharedDispatchers() {
    }
}
