// Stand-in for the Compose runtime's MutableSnapshot, kept for SharedUtils' snapshot helpers, which
// nothing calls: it holds its observers and records, applies and observes nothing.
package unnamed;

public class MutableSnapshot extends Snapshot {
    private Object readObserver;
    private ValueTransform writeObserver;

    public MutableSnapshot(Object readObserver, ValueTransform writeObserver) {
        super(0L, null);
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

    @Override
    public ValueTransform getReadOnly() {
        return null;
    }

    /**
     * Applies nothing, unlike Compose, which publishes the snapshot's writes or reports a
     * conflict.
     */
    @Override
    public void apply() {
    }

    @Override
    public void closeSnapshot() {
    }

    @Override
    public void commit() {
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void prepareCommit() {
    }

    @Override
    public void recordWrite(Node record) {
    }

    /**
     * Gives a TransparentMutableSnapshot, where Compose gives a nested read-only snapshot.
     */
    @Override
    public Snapshot takeNestedSnapshot(ValueTransform readObserver) {
        return new TransparentMutableSnapshot(this, readObserver, null, false, false);
    }
}
