// Stand-in for the Compose runtime's snapshot globals (SnapshotKt): lock, pinned ids, open ids,
// the thread's current snapshot, and the observer helpers.
package unnamed;

import java.util.ArrayList;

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

    /** Ids pinned by live snapshots, by handle. */
    public static final class PinnedIds {
        private final ArrayList<Long> slots = new ArrayList<>();

        /** Pins id and returns its handle. */
        public int indexOf(long id) {
            int free = slots.indexOf(null);
            if (free < 0) {
                slots.add(id);
                return slots.size() - 1;
            }
            slots.set(free, id);
            return free;
        }

        void release(int handle) {
            slots.set(handle, null);
        }
    }

    public static final Object lock = new Object();
    public static final Object emptyLambda = (ValueTransform) value -> null;
    public static final PinnedIds idSet = new PinnedIds();
    /** Ids of the snapshots still open. */
    public static ReadSet globalSnapshot = new ReadSet(0L, 0L, 0L, null);
    public static final CurrentSnapshot threadSnapshot = new CurrentSnapshot();
    public static final CurrentSnapshot pool = threadSnapshot;

    public static void releaseIndex(int handle) {
        synchronized (lock) {
            idSet.release(handle);
        }
    }

    /** A transparent snapshot over previous that reports reads to readObserver. */
    public static Snapshot createTransparentSnapshot(Snapshot previous, Object readObserver, boolean ownsPrevious) {
        if (previous == null || previous instanceof MutableSnapshot) {
            return new TransparentMutableSnapshot((MutableSnapshot) previous, readObserver, null, false, ownsPrevious);
        }
        return new TransparentReadonlySnapshot(previous, readObserver, false, ownsPrevious);
    }

    /** An observer that calls observer and then parentObserver; just observer when not merging. */
    public static Object mergedReadObserver(Object observer, Object parentObserver, boolean merge) {
        if (!merge || parentObserver == null || parentObserver == observer) {
            return observer;
        }
        if (observer == null) {
            return parentObserver;
        }
        return (ReadObserver) value -> {
            notifyObserver(observer, value);
            notifyObserver(parentObserver, value);
            return null;
        };
    }

    /** Calls an observer given as a ValueTransform or a Kotlin function. */
    @SuppressWarnings("unchecked")
    static void notifyObserver(Object observer, Object value) {
        if (observer instanceof ValueTransform) {
            ((ValueTransform) observer).transform(value);
        } else if (observer != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) observer).invoke(value);
        }
    }
}
