package unnamed;

/**
 * The start-up job each activity queues on the app's channel (kind 0 from the main screen, kind 1
 * from the player).
 */
public final class LaunchArgs extends ContinuationBase implements ComposableFunction {

    public final int kind;

    public LaunchArgs(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new LaunchArgs(arity, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutinesUtils.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
