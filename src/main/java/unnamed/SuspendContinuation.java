/*
 * Continuation for a suspending call whose fields keep its working values between suspensions.
 * `doResume` stores the incoming result and re-enters `SuspendFunctionHolder.call` with this
 * object.
 */
package unnamed;

public class SuspendContinuation extends StepContinuationImpl {
    public Object data;
    public FlowCollector collector;
    public CoroutineJob job;
    public Object lastResult;
    public int resumeLabel;

    @Override
    public final Object doResume(Object result) throws StepException {
        this.lastResult = result;
        // Sets the sign bit of `resumeLabel` before re-entering `SuspendFunctionHolder.call` with this continuation.
        this.resumeLabel |= Integer.MIN_VALUE;
        return SuspendFunctionHolder.call(null, this);
    }

    public SuspendContinuation(CoroutineContinuation completion) {
        super(completion);
    }
}
