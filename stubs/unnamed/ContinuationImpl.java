// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: the frame of a suspend function, resumed
// like the lead's suspend lambda. The code overrides its step as invokeSuspend, resumeWithResult,
// resume, onResume or doResume; each name hands on to the next, so the one a frame overrides is the one run.
package unnamed;

public abstract class ContinuationImpl extends ContinuationBase {

    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(0, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resumeWithResult(result);
    }

    public Object resumeWithResult(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return onResume(result);
    }

    public Object onResume(Object result) {
        throw new IllegalStateException("This frame has no resume step");
    }
}
