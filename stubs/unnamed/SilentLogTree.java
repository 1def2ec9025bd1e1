// Stand-in for the Timber-like log tree; logging is off.
package unnamed;

public final class SilentLogTree {
    public static void log(Object[] args) {
    }
}
