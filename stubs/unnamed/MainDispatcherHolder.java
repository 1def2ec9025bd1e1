// Stand-in for kotlinx.coroutines' Dispatchers.Main under the wall editor's name.
package unnamed;

public final class MainDispatcherHolder {

    public static final DispatcherHolder dispatcher = DispatcherType.MAIN;

    private MainDispatcherHolder() {
    }
}
