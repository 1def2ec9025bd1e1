// Stand-in for ContinuationImpl under the name InvokeFrame extends.
package unnamed;

public abstract class SuspendFrame extends ContinuationImpl {

    public SuspendFrame(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
