// Stand-in for kotlinx.coroutines.flow.FlowCollector as ScopeAction takes it.
package unnamed;

public interface Collector {
}
