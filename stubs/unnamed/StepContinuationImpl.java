// Stand-in for ContinuationImpl; its step is doResume.
package unnamed;

public abstract class StepContinuationImpl extends ContinuationImpl implements CoroutineContinuation {

    public StepContinuationImpl(CoroutineContinuation completion) {
        super(completion);
    }

    public abstract Object doResume(Object result) throws StepException;

    @Override
    public Object onResume(Object result) {
        return doResume(result);
    }
}
