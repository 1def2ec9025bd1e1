/*
 * Resumes a suspended call on its owner. It stores the result, flags the label and calls the owner
 * again with itself as the continuation. The OR keeps the label's lower bits.
 */
package unnamed;

public final class SuspendResultContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendResultContinuation(SuspendOwner owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object onResume(Object result) {
        this.result = result;
        // sets the sign bit of the label
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(0, this);
    }
}
