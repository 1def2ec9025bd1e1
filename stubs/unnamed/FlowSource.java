// Stand-in for the library flow whose suspend collect ContinuationWrapper resumes.
package unnamed;

public interface FlowSource {

    Object collect(Object collector, Continuation continuation);
}
