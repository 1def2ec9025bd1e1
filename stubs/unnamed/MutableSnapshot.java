// Stand-in for the Compose runtime's MutableSnapshot. It keeps no state records of its own:
// a write is counted and reported to the write observer, and applying closes the snapshot.
package unnamed;

public class MutableSnapshot extends Snapshot {
    protected Object readObserver;
    protected ValueTransform writeObserver;
    private boolean closed;
    private int writeCount;

    public MutableSnapshot(long id, ReadSet invalid, Object readObserver, ValueTransform writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public Object getReadObserver() {
        return readObserver;
    }

    public void setReadObserver(Object readObserver) {
        this.readObserver = readObserver;
    }

    @Override
    public ValueTransform getWriteObserver() {
        return writeObserver;
    }

    public void setWriteObserver(ValueTransform writeObserver) {
        this.writeObserver = writeObserver;
    }

    /** The read observer as a ValueTransform (null when there is none). */
    @Override
    public ValueTransform getReadOnly() {
        Object observer = readObserver;
        return observer == null ? null : value -> {
            SnapshotKt.notifyObserver(observer, value);
            return null;
        };
    }

    @Override
    public void prepareCommit() {
        if (closed) {
            throw new IllegalStateException("Cannot apply a closed snapshot");
        }
    }

    @Override
    public void commit() {
        prepareCommit();
        closeSnapshot();
    }

    @Override
    public void apply() {
        commit();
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
        writeCount++;
        if (writeObserver != null) {
            writeObserver.transform(record);
        }
    }

    @Override
    public int getWriteCount() {
        return writeCount;
    }

    @Override
    public void setWriteCount(int n) {
        writeCount = n;
    }

    @Override
    public Snapshot takeNestedSnapshot(ValueTransform readObserver) {
        return new TransparentReadonlySnapshot(this, readObserver, true, false);
    }
}
