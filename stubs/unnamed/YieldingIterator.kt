// Stand-in for the Kotlin stdlib's sequence builder iterator (the iterator behind iterator { }), kept
// for SharedUtils' createState, which nothing calls: its body step is kept and never run; it yields nothing.
package unnamed

import kotlin.Result
import kotlin.Unit
import kotlin.collections.Iterator
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class YieldingIterator<T> : Iterator<T>, Continuation<Unit> {
    @JvmField
    var nextStep: Continuation<Unit>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun hasNext(): Boolean = false

    override fun next(): T = throw NoSuchElementException()

    override fun resumeWith(result: Result<Unit>) {
    }
}
