// Stand-in for kotlinx.coroutines.flow.Flow: hands its collector the values it emits until the
// returned handle is run.
package unnamed;

public interface SuspendOwner {

    Runnable observe(ValueTransform collector);

    /** The suspend collect the library's frames resume; flows are observed instead here. */
    default Object run(Receiver collector, Continuation continuation) {
        throw new UnsupportedOperationException("Suspend collect is not modelled");
    }

    /** Another suspend flow operation a library frame resumes; not modelled. */
    default Object call(int index, Continuation continuation) {
        throw new UnsupportedOperationException("This flow operation is not modelled");
    }
}
