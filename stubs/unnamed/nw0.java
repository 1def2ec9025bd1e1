// Stand-in for the Timber-like log tree; logging is off.
package unnamed;

public final class nw0 {
    public static void k(Object[] args) {
    }
}
