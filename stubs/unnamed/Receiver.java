// Stand-in for kotlinx.coroutines.flow.FlowCollector as SuspendContinuation2 keeps it.
package unnamed;

public interface Receiver {
}
