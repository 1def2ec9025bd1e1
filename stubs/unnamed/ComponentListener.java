// Stand-in for the library listener told of a shutdown.
package unnamed;

public interface ComponentListener {

    void onShutdown(Event event);
}
