// Stand-in for Timber under another name: the same forest as LogTree.
package unnamed;

public final class DebugLog extends LogTree {
}
