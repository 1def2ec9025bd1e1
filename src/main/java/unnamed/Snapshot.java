/*
 * Base for snapshots that carry an id and a read set, and hold an index into the shared
 * SnapshotKt.idSet while alive. The constructor looks that index up under SnapshotKt.lock, and
 * releaseHandle frees it once and resets it to -1. dispose advances SnapshotKt.globalSnapshot to
 * this id and then releases, both under the same lock. obtainFromPool swaps this snapshot into
 * SnapshotKt.pool and returns what was there. Applying, committing and nesting are left to
 * subclasses.
 */
package unnamed;

public abstract class Snapshot {
    public int handleIndex;
    public boolean isDirty;
    public long snapshotId;
    public ReadSet readSet;

    public Snapshot(long id, ReadSet readSet) {
        this.readSet = readSet;
        this.snapshotId = id;
        // touches SnapshotKt so that its statics are initialized
        Object emptyLambda = SnapshotKt.emptyLambda;
        int idx;
        // Id 0 takes no index, so handleIndex is -1 and releaseHandle on it does nothing.
        if (id != 0L) {
            ReadSet set = this.getReadSet();
            long base = set.base;
            long[] extraWords = set.extraWords;
            // lowest id in the read set; stays the given id when the set is empty
            if (extraWords != null) {
                id = extraWords[0];
            } else {
                long word1 = set.word1;
                if (word1 != 0L) {
                    id = Long.numberOfTrailingZeros(word1) + base;
                } else {
                    long word0 = set.word0;
                    if (word0 != 0L) {
                        base += 64L;
                        id = Long.numberOfTrailingZeros(word0) + base;
                    }
                }
            }
            // idSet is shared, so the lookup runs under the same lock that dispose holds.
            synchronized (SnapshotKt.lock) {
                idx = SnapshotKt.idSet.indexOf(id);
            }
        } else {
            idx = -1;
        }
        this.handleIndex = idx;
    }

    public static void recycle(Snapshot snapshot) {
        SnapshotKt.pool.recycle(snapshot);
    }

    public static void restoreCurrent(Snapshot snapshot) {
        recycle(snapshot);
    }

    public final void dispose() {
        synchronized (SnapshotKt.lock) {
            // Both steps share one hold of the lock, so no other thread sees the global snapshot
            // advanced while this handle is still held.
            this.advanceGlobal();
            this.release();
        }
    }

    public void advanceGlobal() {
        SnapshotKt.globalSnapshot = SnapshotKt.globalSnapshot.withId(this.getId());
    }

    public final void releaseHandle() {
        int index = this.handleIndex;
        // The index is reset to -1 after freeing, so a second call does nothing.
        if (index >= 0) {
            SnapshotKt.releaseIndex(index);
            this.handleIndex = -1;
        }
    }

    public abstract void apply();

    public abstract void closeSnapshot();

    public abstract void commit();

    public abstract boolean isValid();

    public abstract void prepareCommit();

    public abstract void recordWrite(Node record);

    public abstract ValueTransform getWriteObserver();

    public abstract ValueTransform getReadOnly();

    public abstract Snapshot takeNestedSnapshot(ValueTransform transform);

    public void release() {
        this.releaseHandle();
    }

    public ReadSet getReadSet() {
        return this.readSet;
    }

    public void setReadSet(ReadSet readSet) {
        this.readSet = readSet;
    }

    public long getId() {
        return this.snapshotId;
    }

    public void setId(long id) {
        this.snapshotId = id;
    }

    public int getWriteCount() {
        return 0;
    }

    /**
     * Snapshots without a write count report 0 and reject updates; subclasses that track writes
     * must override both.
     */
    public void setWriteCount(int count) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    /**
     * Swaps rather than pushes: the pool's current entry is taken out and returned, then this
     * snapshot is stored in its place; recycle puts a returned one back.
     */
    public final Snapshot obtainFromPool() {
        var pool = SnapshotKt.pool;
        Snapshot previous = (Snapshot) pool.obtain();
        pool.recycle(this);
        return previous;
    }

    public final Snapshot makeCurrent() {
        return obtainFromPool();
    }
}
