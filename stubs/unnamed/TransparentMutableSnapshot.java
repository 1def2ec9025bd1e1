// Stand-in for the Compose runtime's TransparentObserverMutableSnapshot, kept for SharedUtils'
// snapshot helpers, which nothing calls: a mutable snapshot of the thread that made it.
package unnamed;

public final class TransparentMutableSnapshot extends MutableSnapshot {
    public final long threadId = Threads.currentThreadId();

    public TransparentMutableSnapshot(MutableSnapshot parent, Object readObserver, ValueTransform writeObserver,
                                      boolean mergeParentObservers, boolean ownsParent) {
        super(readObserver, writeObserver);
    }
}
