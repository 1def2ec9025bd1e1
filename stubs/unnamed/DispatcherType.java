// Stand-in for kotlinx.coroutines.Dispatchers: Default, IO and Main.
package unnamed;

public final class DispatcherType {

    public static final DispatcherHolder DEFAULT = DispatcherHolder.pool("DefaultDispatcher");

    /**
     * IO shares no threads with Default here, unlike kotlinx.coroutines.
     */
    public static final DispatcherHolder WORKER = DispatcherHolder.pool("IODispatcher");

    public static final DispatcherHolder BACKGROUND = WORKER;

    public static final DispatcherHolder MAIN = DispatcherHolder.main();

    private DispatcherType() {
    }
}
