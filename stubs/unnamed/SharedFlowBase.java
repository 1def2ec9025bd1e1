// Stand-in for kotlinx.coroutines' AbstractSharedFlow.
package unnamed;

public abstract class SharedFlowBase {
}
