// Stand-in for the Media3 video renderer's event state.
package unnamed;

public class PlayerRenderer {
    public boolean eventPending;
    public EventDispatcher eventDispatcher;
}
