// Stand-in for kotlinx.coroutines.CoroutineScope: where coroutines are launched, with the dispatcher
// they run on by default.
package unnamed;

public interface CoroutineScope extends Provider {

    /** Called when a coroutine launched in this scope ends. */
    default void childDone(Job child, Throwable failure) {
    }
}
