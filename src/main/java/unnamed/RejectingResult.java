/*
 * Job that can be resumed with an exception by wrapping the cause in an ExceptionalCompletion
 * whose flag is false.
 */
package unnamed;

public final class RejectingResult extends JobBase {
    public final boolean tryResumeWithException(Throwable cause) {
        return resume(new ExceptionalCompletion(cause, false));
    }

    public RejectingResult(boolean active) {
        super(active);
    }
}
