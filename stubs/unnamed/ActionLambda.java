// Stand-in for the coroutine body that runs an Action (a kotlinx.coroutines launch lambda).
package unnamed;

public final class ActionLambda extends ContinuationBase {

    public final Action action;

    public ActionLambda(Action action, Continuation completion, int kind) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutinesUtils.throwOnFailure(result);
        return action.run(this);
    }
}
