// Stand-in for kotlin.coroutines.intrinsics (createCoroutineUnintercepted on a suspend lambda).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class IntrinsicsSupport {
    private IntrinsicsSupport() {
    }

    /**
     * Creates, without starting it, a coroutine that runs block with receiver and ends in
     * completion. block is a suspend lambda with a receiver (a Function2 of receiver and
     * continuation).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R, T> Continuation<kotlin.Unit> createCoroutineUnintercepted(R receiver, Continuation<? super T> completion, Object block) {
        return IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, completion);
    }
}
