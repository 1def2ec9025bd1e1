// Stand-in for kotlin.coroutines.intrinsics (createCoroutineUnintercepted on a suspend lambda), kept for
// SharedUtils' createState, which nothing calls: it creates no coroutine.
package unnamed;

import kotlin.coroutines.Continuation;

public final class IntrinsicsSupport {
    private IntrinsicsSupport() {
    }

    public static <R, T> Continuation<kotlin.Unit> createCoroutineUnintercepted(R receiver, Continuation<? super T> completion, Object block) {
        return null;
    }
}
