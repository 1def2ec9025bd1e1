// Stand-in for kotlinx.coroutines' CancellableContinuation of a BringIntoView request; its
// coroutine context is a map from element key to element.
package unnamed;

import java.util.Map;

public class RequestContinuation {

    public Map<Object, Object> context;
}
