/*
 * Suspends until the PriorityTarget runs this coroutine at a chosen priority, then returns Unit:
 * variant 0 uses Priority.Default and any other variant Priority.UserInput. label is set to 1
 * before runAt, so a resume after suspension only checks the result and finishes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ScopedDispatchCoroutine(private val scope: PriorityTarget, completion: ContinuationHandle?, private val variant: Int) : SuspendLambdaBase(2, completion), ComposableFunction {
    private var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p2 as ContinuationHandle, p1 as LaunchScope?) as ScopedDispatchCoroutine)
            .invokeSuspend(Unit)
    }

    /**
     * Any nonzero variant becomes 1, which selects the same UserInput priority as before.
     */
    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle = when (variant) {
        0 -> ScopedDispatchCoroutine(scope, completion, 0)
        else -> ScopedDispatchCoroutine(scope, completion, 1)
    }

    override fun invokeSuspend(result: Any): Any? {
        val dispatcher = when (variant) {
            0 -> Priority.Default
            else -> Priority.UserInput
        }
        return when(label) {
            0 -> {
                Checks.check(result)
                label = 1
                if (scope.runAt(dispatcher, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                Unit
            }
            1 -> {
                Checks.check(result)
                Unit
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }
}
