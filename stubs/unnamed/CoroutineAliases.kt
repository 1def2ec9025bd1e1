// Stand-ins for the coroutine names the first commit's Kotlin files use: kotlin's SuspendLambda (kept for
// the Kotlin suspend lambdas, which nothing creates: resuming runs nothing), and the Java stand-ins
// Continuation and CoroutineScope under other names.
package unnamed

/**
 * The lead's ContinuationBase written in Kotlin: Kotlin does not take ContinuationBase's Java
 * resumeWith(Object) for the Result one, so Kotlin lambdas cannot extend it.
 */
abstract class SuspendLambdaBase(arity: Int, completion: ContinuationHandle?) : Continuation {

    abstract fun invokeSuspend(result: Any): Any?

    open fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
    }
}

typealias ContinuationHandle = Continuation

typealias LaunchScope = CoroutineScope
