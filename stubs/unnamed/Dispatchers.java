// Stand-in for kotlinx.coroutines.Dispatchers under another name: the same dispatchers.
package unnamed;

public final class Dispatchers {

    public static final DispatcherHolder DEFAULT = DispatcherType.DEFAULT;

    private Dispatchers() {
    }
}
