// Stand-in for the Timber-like log facade's holder of its tree.
package unnamed;

public final class LogTreeHolder {
    public static final SilentLogTree tree = new SilentLogTree();

    private LogTreeHolder() {
    }
}
