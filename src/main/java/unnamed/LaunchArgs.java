package unnamed;

/**
 * The start-up job each activity queues on the app's channel (kind 0 from the main screen, kind 1
 * from the player): both refresh the licence record, which checks it against the licence server
 * when it is due.
 */
public final class LaunchArgs extends ContinuationBase implements ComposableFunction {

    public final int kind;

    private int label;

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
        // Without an open store there is no record to refresh. A suspended refresh resumes this
        // job at label 1, where it only ends.
        if (label == 0 && RangeUtils.boxStore != null) {
            label = 1;
            if (new TunerRepository().refreshTuner(false, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
