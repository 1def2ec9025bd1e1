// Stand-in for Media3's Player.Listener, with the one event the app listens to. The same name
// stands for a library component's shutdown listener (onShutdown).
package unnamed;

public interface ComponentListener {

    default void onPlaybackStateChanged(int state) {
    }

    default void onShutdown(Event event) {
    }
}
