// Stand-in for Timber's Forest under the name the licence repository reads: the same tree as
// LogFactory.logger.
package unnamed;

public final class Logs {

    public static final LogTree tree = LogFactory.logger;

    private Logs() {
    }
}
