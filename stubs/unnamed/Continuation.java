// Stand-in for kotlin.coroutines.Continuation as the code names it; it is the Kotlin interface, so
// Kotlin suspend functions accept it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    @Override
    default CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
