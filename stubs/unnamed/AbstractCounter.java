// Stand-in for kotlinx.coroutines' SharedFlowImpl buffer: emitted values in a ring whose length is
// a power of two, of which the newest `replay` are kept. Collectors are not modelled.
package unnamed;

public abstract class AbstractCounter extends SharedFlowBase {

    /** Collector positions: the current index and the lowest index a collector still needs. */
    public long current;
    public long minimum;

    /** Resumes the emitters waiting for the slot at the given index: none are modelled. */
    public Continuation[] collect(long index) {
        return new Continuation[0];
    }

    public Object[] buffer = new Object[2];

    /** Index of the first kept value. */
    public long start;

    /** Number of kept values. */
    public int end;

    private final int replay;

    public AbstractCounter(int replay, int bufferCapacity, Options onBufferOverflow) {
        this.replay = Math.max(replay, 1);
    }

    /** Index of the oldest value in the buffer (the head); all kept values are replayed. */
    public long size() {
        return start;
    }

    /** tryEmit: appends the value, dropping the oldest past the replay count. */
    public synchronized boolean setNewest(Object value) {
        if (end == buffer.length) {
            Object[] grown = new Object[buffer.length * 2];
            for (int i = 0; i < end; i++) {
                grown[(int) (start + i) & grown.length - 1] = buffer[(int) (start + i) & buffer.length - 1];
            }
            buffer = grown;
        }
        buffer[(int) (start + end) & buffer.length - 1] = value;
        end++;
        while (end > replay) {
            buffer[(int) start & buffer.length - 1] = null;
            start++;
            end--;
        }
        return true;
    }
}
