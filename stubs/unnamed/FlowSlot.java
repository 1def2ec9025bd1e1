// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot.
package unnamed;

public abstract class FlowSlot {
    public abstract boolean tryStart(SharedFlowBase flow);

    public abstract Continuation[] drain(SharedFlowBase flow);
}
