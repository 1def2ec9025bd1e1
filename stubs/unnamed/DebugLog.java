// Stand-in for Timber's debug log under another name: the same logger.
package unnamed;

public final class DebugLog extends LogTree {
}
