// Stand-in for Timber's Tree as the type of the forest (LogTree is that forest). Nothing is written.
package unnamed;

public class DebugLogger {

    public static void log(Object[] args) {
    }
}
