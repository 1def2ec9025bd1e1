// Stand-in for kotlin.coroutines.CoroutineContext as ContinuationCallback hands it out.
package unnamed;

public interface ExecutionContext {
}
