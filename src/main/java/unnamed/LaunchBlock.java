package unnamed;

/**
 * A queued background job: runs the suspend block it wraps in its own scope (kind 0 the activities'
 * start-up job, kind 1 the editor's loading task).
 */
public final class LaunchBlock extends ContinuationBase implements ComposableFunction {

    public final Object inner;

    public final int kind;

    private Object scope;

    public LaunchBlock(Object inner, Continuation completion, int kind) {
        super(2, completion);
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        LaunchBlock block = new LaunchBlock(inner, (Continuation) completion, kind);
        block.scope = scope;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutinesUtils.throwOnFailure(result);
        // The inner block's outcome, suspended or not, is this block's outcome.
        return ((ComposableFunction) inner).invoke(scope, completion);
    }
}
