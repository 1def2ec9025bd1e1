// Stand-in for the Compose runtime's TransparentObserverSnapshot (read-only), kept for SharedUtils'
// snapshot helpers, which nothing calls: its type, thread and read observer (not kept); nothing makes
// one.
package unnamed;

public abstract class TransparentReadonlySnapshot extends Snapshot {
    public final long threadId = Threads.currentThreadId();

    protected TransparentReadonlySnapshot() {
        super(0L, null);
    }

    public Object getReadObserver() {
        return null;
    }

    public void setReadObserver(Object readObserver) {
    }
}
