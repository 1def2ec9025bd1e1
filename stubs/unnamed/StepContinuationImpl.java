// Stand-in for ContinuationImpl; its step is X.
package unnamed;

public abstract class StepContinuationImpl extends ContinuationImpl implements CoroutineContinuation {

    public StepContinuationImpl(CoroutineContinuation completion) {
        super(completion);
    }

    public abstract Object X(Object result) throws StepException;

    @Override
    public Object onResume(Object result) {
        return X(result);
    }
}
