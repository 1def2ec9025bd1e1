// Stand-in for kotlinx.coroutines.CompletedExceptionally: a job's failed outcome.
package unnamed;

public class ExceptionalCompletion {

    public ExceptionalCompletion(Throwable cause, boolean handled) {
    }
}
