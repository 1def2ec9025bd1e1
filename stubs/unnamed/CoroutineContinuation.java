// Stand-in for kotlin.coroutines.Continuation.
package unnamed;

public interface CoroutineContinuation extends Completion {
}
