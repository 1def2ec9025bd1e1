/*
 * Re-enters a suspended collect. resumeWithResult stores the result, sets the sign bit of
 * labelBits, and calls owner.collect again with itself as the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {

    public final FlowSource owner;

    public Object result;
    public int labelBits;

    public ContinuationWrapper(FlowSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithResult(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
