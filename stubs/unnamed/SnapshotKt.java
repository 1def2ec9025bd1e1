// Stand-in for the Compose runtime's snapshot globals (SnapshotKt), kept for Snapshot and SharedUtils'
// snapshot helpers, which nothing calls: the lock, the thread's current snapshot and an empty id set;
// no ids are pinned and observers are not merged.
package unnamed;

public final class SnapshotKt {
    private SnapshotKt() {
    }

    /** The thread's current snapshot; obtain/recycle are get/set. */
    public static final class CurrentSnapshot extends ThreadLocal<Object> {
        public Object obtain() {
            return get();
        }

        public void recycle(Snapshot snapshot) {
            set(snapshot);
        }
    }

    /** Pins no id: every handle is -1. */
    public static final class PinnedIds {
        public int indexOf(long id) {
            return -1;
        }
    }

    public static final Object lock = new Object();
    public static final Object emptyLambda = new Object();
    public static final PinnedIds idSet = new PinnedIds();
    public static ReadSet globalSnapshot = new ReadSet(0L, 0L, 0L, null);
    public static final CurrentSnapshot threadSnapshot = new CurrentSnapshot();
    public static final CurrentSnapshot pool = threadSnapshot;

    public static void releaseIndex(int handle) {
    }

    public static Snapshot createTransparentSnapshot(Snapshot previous, Object readObserver, boolean ownsPrevious) {
        return new TransparentMutableSnapshot(null, readObserver, null, false, ownsPrevious);
    }

    public static Object mergedReadObserver(Object observer, Object parentObserver, boolean merge) {
        return observer;
    }
}
