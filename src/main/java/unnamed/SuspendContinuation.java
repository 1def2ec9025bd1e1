package unnamed;

public class SuspendContinuation extends fk0 {
    public Object data;
    public gu4 collector;
    public j20 job;
    public Object lastResult;
    public int resumeLabel;

    @Override
    public final Object X(Object result) throws rt4 {
        this.lastResult = result;
        // Sets the sign bit of `resumeLabel` before re-entering `ty2.w` with this continuation.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ty2.w(null, this);
    }

    public SuspendContinuation(dk0 completion) {
        super(completion);
    }
}
