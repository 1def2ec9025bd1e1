// Stand-ins for the coroutine names the first commit's Kotlin files use: kotlin's SuspendLambda, and
// the Java stand-ins Continuation and CoroutineScope under other names.
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The lead's ContinuationBase written in Kotlin: Kotlin does not take ContinuationBase's Java
 * resumeWith(Object) for the Result one, so Kotlin lambdas cannot extend it.
 */
abstract class SuspendLambdaBase(val arity: Int, val completion: ContinuationHandle?) : Continuation {

    abstract fun invokeSuspend(result: Any): Any?

    open fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { CoroutinesUtils.failure(it) } as Any)
            if (value === COROUTINE_SUSPENDED) {
                return
            }
            Result.success(value)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        completion?.resumeWith(outcome)
    }
}

typealias ContinuationHandle = Continuation

typealias LaunchScope = CoroutineScope
