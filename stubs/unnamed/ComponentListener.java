// Stand-in for Media3's Player.Listener, with the one event the app listens to.
package unnamed;

public interface ComponentListener {

    default void onPlaybackStateChanged(int state) {
    }
}
