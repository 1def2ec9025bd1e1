// Stand-in for the Compose snapshot system's global lock.
package unnamed;

public final class GlobalState {

    public static final Object lock = new Object();

    private GlobalState() {
    }
}
