// Stand-in for Timber's logging forest. The app plants no tree, so nothing is written.
package unnamed;

public class LogTree extends DebugLogger implements Logger {

    public static void log(Object[] args) {
    }

    /** Timber's d(); the shrinker dropped its arguments. */
    public void debug() {
    }
}
