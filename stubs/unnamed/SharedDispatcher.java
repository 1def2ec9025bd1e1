// Stand-in for kotlinx.coroutines' CoroutineDispatcher as the type of SharedDispatchers.DEFAULT.
package unnamed;

public interface SharedDispatcher {
}
