// Stand-in for the Compose runtime's TransparentObserverMutableSnapshot: a mutable snapshot that
// only adds observers on top of its parent (or of the global state) and has no id of its own.
package unnamed;

public final class TransparentMutableSnapshot extends MutableSnapshot {
    public final long threadId = Threads.currentThreadId();
    private final MutableSnapshot parent;
    private final boolean ownsParent;

    public TransparentMutableSnapshot(MutableSnapshot parent, Object readObserver, ValueTransform writeObserver,
                                      boolean mergeParentObservers, boolean ownsParent) {
        super(0L, null,
                SnapshotKt.mergedReadObserver(readObserver, parent == null ? null : parent.readObserver, mergeParentObservers),
                (ValueTransform) SnapshotKt.mergedReadObserver(writeObserver, parent == null ? null : parent.writeObserver, mergeParentObservers));
        this.parent = parent;
        this.ownsParent = ownsParent;
    }

    @Override
    public long getId() {
        return parent == null ? 0L : parent.getId();
    }

    @Override
    public ReadSet getReadSet() {
        return parent == null ? null : parent.getReadSet();
    }

    @Override
    public void advanceGlobal() {
        // No id of its own to close.
    }

    @Override
    public void release() {
        super.release();
        closeSnapshot();
        if (ownsParent && parent != null) {
            parent.dispose();
        }
    }
}
