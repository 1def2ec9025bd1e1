// Stand-in for kotlinx.coroutines' CancellableContinuation of a BringIntoView request; its
// coroutine context is a map from element key to element.
package unnamed;

import java.util.Map;

public class RequestContinuation {

    public final Map<Object, Object> context;

    public RequestContinuation(Map<Object, Object> context) {
        this.context = context;
    }
}
