// Stand-in for kotlinx.coroutines' SharedFlowImpl buffer, kept for IntRingBuffer and
// PendingBufferTracker, which nothing creates: the fields and members they use; it keeps no values.
package unnamed;

public abstract class AbstractCounter extends SharedFlowBase {
    public long current;
    public long minimum;
    public Object[] buffer;
    public long start;
    public int end;

    public AbstractCounter(int replay, int bufferCapacity, Options onBufferOverflow) {
    }

    public Continuation[] collect(long index) {
        return new Continuation[0];
    }

    public long size() {
        return start;
    }

    public boolean setNewest(Object value) {
        return true;
    }
}
