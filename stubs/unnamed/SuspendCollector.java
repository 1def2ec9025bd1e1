// Stand-in for kotlinx.coroutines' FlowCollector: takes each value a flow emits.
package unnamed;

public interface SuspendCollector {
    Object invokeSuspend(Object value, Continuation continuation);
}
