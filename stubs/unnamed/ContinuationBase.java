// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda's state machine that
// resumes itself and hands its outcome to its completion.
package unnamed;

import kotlin.ResultKt;

public abstract class ContinuationBase implements Continuation {

    public final int arity;

    public final kotlin.coroutines.Continuation<Object> completion;

    public ContinuationBase(int arity, kotlin.coroutines.Continuation<Object> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        // Resumes the completion by a direct call, where Kotlin's BaseContinuationImpl unrolls a
        // chain of frames in a loop.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
