// Stand-in for the Kotlin stdlib's sequence builder iterator (the iterator behind iterator { }).
package unnamed

import kotlin.Result
import kotlin.Unit
import kotlin.collections.Iterator
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs its body (nextStep) only when a value is asked for; the body hands values out with yield
 * and is the completion of its own coroutine.
 */
class YieldingIterator<T> : Iterator<T>, Continuation<Unit> {
    @JvmField
    var nextStep: Continuation<Unit>? = null
    private var state = NOT_READY
    private var nextValue: Any? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun hasNext(): Boolean {
        while (state == NOT_READY) {
            val step = nextStep ?: throw IllegalStateException("Iterator has no body")
            nextStep = null
            state = RUNNING
            step.resumeWith(Result.success(Unit))
        }
        if (state == RUNNING) throw IllegalStateException("Iterator body neither yielded nor finished")
        return state == READY
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = NOT_READY
        val value = nextValue
        nextValue = null
        return value as T
    }

    suspend fun yield(value: T) {
        nextValue = value
        state = READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override fun resumeWith(result: Result<Unit>) {
        state = DONE
        result.getOrThrow()
    }

    private companion object {
        const val NOT_READY = 0
        const val READY = 1
        const val RUNNING = 2
        const val DONE = 3
    }
}
