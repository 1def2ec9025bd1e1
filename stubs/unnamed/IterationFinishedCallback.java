// Stand-in for Media3's ListenerSet.IterationFinishedEvent.
package unnamed;

public interface IterationFinishedCallback {

    void invoke(Object listener, EventFlags flags);
}
