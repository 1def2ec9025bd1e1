// Stand-in for a library type SuspendContinuation keeps between steps (a collector).
package unnamed;

public interface FlowCollector {
}
