// Stand-in for kotlinx.coroutines.flow.Flow: hands its collector the values it emits until the
// returned handle is run.
package unnamed;

public interface SuspendOwner {

    Runnable observe(ValueTransform collector);
}
