// Stand-in for the Compose runtime's TransparentObserverSnapshot: a read-only snapshot that only
// adds a read observer on top of its parent and has no id of its own.
package unnamed;

public final class TransparentReadonlySnapshot extends Snapshot {
    public final long threadId = Threads.currentThreadId();
    private final Snapshot parent;
    private final boolean ownsParent;
    private Object readObserver;
    private boolean closed;

    public TransparentReadonlySnapshot(Snapshot parent, Object readObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(0L, null);
        this.parent = parent;
        this.ownsParent = ownsParent;
        this.readObserver = SnapshotKt.mergedReadObserver(readObserver, parent == null ? null : parent.getReadOnly(), mergeParentObservers);
    }

    public Object getReadObserver() {
        return readObserver;
    }

    public void setReadObserver(Object readObserver) {
        this.readObserver = readObserver;
    }

    @Override
    public ValueTransform getReadOnly() {
        Object observer = readObserver;
        return observer == null ? null : value -> {
            SnapshotKt.notifyObserver(observer, value);
            return null;
        };
    }

    @Override
    public ValueTransform getWriteObserver() {
        return null;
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

    @Override
    public void apply() {
        throw new IllegalStateException("Cannot apply a read-only snapshot");
    }

    @Override
    public void commit() {
        apply();
    }

    @Override
    public void prepareCommit() {
        apply();
    }

    @Override
    public void closeSnapshot() {
        closed = true;
    }

    @Override
    public boolean isValid() {
        return !closed;
    }

    @Override
    public void recordWrite(Node record) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public Snapshot takeNestedSnapshot(ValueTransform readObserver) {
        return new TransparentReadonlySnapshot(this, readObserver, true, false);
    }
}
