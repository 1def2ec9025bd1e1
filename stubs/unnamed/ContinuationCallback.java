// Stand-in for kotlin.coroutines.Continuation as CompletedContinuation implements it, with its
// context typed ExecutionContext.
package unnamed;

public interface ContinuationCallback {

    void resumeWith(Object result);

    ExecutionContext getContext();
}
