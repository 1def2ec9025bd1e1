// Stand-in for Timber's Forest object.
package unnamed;

public final class LogFactory {

    public static final LogTree logger = new LogTree();

    private LogFactory() {
    }
}
