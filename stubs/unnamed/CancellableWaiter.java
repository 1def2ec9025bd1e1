// Stand-in for kotlinx.coroutines' CancellableContinuation held by a flow slot.
package unnamed;

public class CancellableWaiter {
}
