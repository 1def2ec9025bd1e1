// Stand-in for kotlinx.coroutines.flow.FlowCollector as ReceiverContinuation keeps it.
package unnamed;

public interface Receiver {
}
