// Stand-in for kotlinx.coroutines.Dispatchers.Default under another name.
package unnamed;

public final class DispatcherRegistry {

    public static final TaskDispatcher defaultDispatcher = DispatcherType.DEFAULT;

    private DispatcherRegistry() {
    }
}
