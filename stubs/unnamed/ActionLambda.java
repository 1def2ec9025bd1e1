// Stand-in for the coroutine body that runs an Action (a kotlinx.coroutines launch lambda).
package unnamed;

public final class ActionLambda extends ContinuationBase {

    public final Action action;

    public final int kind;

    public ActionLambda(Action action, Continuation completion, int kind) {
        super(2, completion);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutinesUtils.throwOnFailure(result);
        return action.run(this);
    }
}
