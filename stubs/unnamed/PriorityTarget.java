// Stand-in for Compose's scrollable state: runs at a mutation priority (stopScroll).
package unnamed;

public interface PriorityTarget {

    Object runAt(Priority priority, Continuation continuation);
}
