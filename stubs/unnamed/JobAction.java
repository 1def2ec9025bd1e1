// Stand-in for the coroutine body that cancels the previous job of a slot before running the new
// one (a kotlinx.coroutines helper lambda).
package unnamed;

public final class JobAction extends ContinuationBase {

    public final CancellableJob previous;

    public JobAction(CancellableJob previous, AtomicStateHolder holder, Continuation completion, int kind) {
        super(2, completion);
        this.previous = previous;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutinesUtils.throwOnFailure(result);
        if (previous != null) {
            previous.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
