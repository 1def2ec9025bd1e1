package unnamed;

public final class PendingBufferTracker extends FlowSlot {
    public CancellableWaiter pendingBuffer;
    public long pendingTimestamp = -1L;

    @Override
    public final boolean tryStart(SharedFlowBase flow) {
        AbstractCounter counter = (AbstractCounter) flow;
        // A non-negative timestamp means the slot is taken; -1 marks it as free.
        if (this.pendingTimestamp >= 0) {
            return false;
        }
        long j = counter.current;
        // Keeps counter.minimum at or below every start position handed out.
        if (j < counter.minimum) {
            counter.minimum = j;
        }
        this.pendingTimestamp = j;
        return true;
    }

    @Override
    public final Continuation[] drain(SharedFlowBase flow) {
        AbstractCounter counter = (AbstractCounter) flow;
        long j = this.pendingTimestamp;
        // The slot is reset to free before collecting, so it can be started again.
        this.pendingTimestamp = -1L;
        this.pendingBuffer = null;
        return counter.collect(j);
    }
}
