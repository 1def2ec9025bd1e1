package unnamed;

public class SuspendContinuation extends StepContinuationImpl {
    public Object data;
    public FlowCollector collector;
    public CoroutineJob job;
    public Object lastResult;
    public int resumeLabel;

    @Override
    public final Object X(Object result) throws StepException {
        this.lastResult = result;
        // Sets the sign bit of `resumeLabel` before re-entering `SuspendFunctionHolder.w` with this continuation.
        this.resumeLabel |= Integer.MIN_VALUE;
        return SuspendFunctionHolder.w(null, this);
    }

    public SuspendContinuation(CoroutineContinuation completion) {
        super(completion);
    }
}
