// Stand-in for the library scope ChainedSuspendCoroutine reads a state from and emits into.
package unnamed;

public abstract class StateScope {

    public Object state;

    public abstract Object emit(Continuation continuation, Payload value);
}
