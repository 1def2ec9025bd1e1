/*
 * Flow slot that records where one collector starts reading. A pending timestamp of -1 marks the
 * slot as free.
 */
package unnamed;

public final class PendingBufferTracker extends FlowSlot {
    public CancellableWaiter pendingBuffer;
    public long pendingTimestamp = -1L;

    @Override
    public final boolean tryStart(SharedFlowBase flow) {
        AbstractCounter counter = (AbstractCounter) flow;
        // A non-negative timestamp means the slot is already in use, so a second start is refused.
        if (this.pendingTimestamp >= 0) {
            return false;
        }
        long start = counter.current;
        // The counter's minimum is lowered when this start lies below it; for example, current 5
        // with minimum 8 leaves the minimum at 5.
        if (start < counter.minimum) {
            counter.minimum = start;
        }
        this.pendingTimestamp = start;
        return true;
    }

    @Override
    public final Continuation[] drain(SharedFlowBase flow) {
        AbstractCounter counter = (AbstractCounter) flow;
        // The slot is reset before collecting, and the old timestamp selects what the counter
        // returns.
        long timestamp = this.pendingTimestamp;
        this.pendingTimestamp = -1L;
        this.pendingBuffer = null;
        return counter.collect(timestamp);
    }
}
