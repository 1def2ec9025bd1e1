/*
 * Contract for a cancellable unit of work held in a coroutine context. It can be started, awaited,
 * cancelled with a cause, queried for its state, given completion handlers and linked to child
 * jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends CoroutineContextElement {
    Object await(Continuation continuation);

    CancellationException getCancellationException();

    boolean isCompleted();

    CompletionHandle invokeOnCompletion(ValueTransform handler);

    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    CompletionHandle invokeOnCompletionWithOptions(boolean onCancelling, boolean invokeImmediately, ValueTransform handler);

    ChildHandle attachChild(JobBase child);

    boolean start();
}
