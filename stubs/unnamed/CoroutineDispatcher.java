// Stand-in for kotlinx.coroutines.CoroutineDispatcher, as a provider hands it
// out.
package unnamed;

public interface CoroutineDispatcher {
}
