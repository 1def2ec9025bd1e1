/*
 * Runs one step of a suspendable three-argument function as a state machine: invoke copies the
 * scope and value into a fresh instance, which passes the scope's state and the value to the
 * upstream function and then emits a Payload result through the scope. The label field records
 * where the machine stopped: 0 before the upstream call, 1 while waiting on it, 2 while waiting on
 * emit. When variant is 0 and the value is not a Payload, nothing runs and Unit is returned.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Three-argument suspend lambda. Each invoke builds a fresh copy that holds the scope and value,
 * then runs state.
 */
internal class ChainedSuspendCoroutine(private val upstream: TriFunction, completion: ContinuationHandle?, private val variant: Int) : SuspendLambdaBase(3, completion), TriFunction {
    private var input: StateScope? = null
    private var delegate: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        val suspended = COROUTINE_SUSPENDED

        val scope: StateScope? = this.input
        val state: Any?
        var value: Any? = this.delegate
        val upstreamResult: Any?
        when(label) {
            0 -> {
                Checks.check(result)
                if (variant != 0 || value is Payload) {
                    state = scope!!.state
                    // The scope is kept for the emit step while the value is dropped, because
                    // after resuming the Payload comes from result.
                    this.input = scope
                    this.delegate = null
                    label = 1
                    upstreamResult = upstream.invoke(state, value, this)
                    if (upstreamResult === suspended) {
                        return suspended
                    }
                } else {
                    return Unit
                }
            }
            1 -> {
                Checks.check(result)
                upstreamResult = result
            }
            2 -> {
                Checks.check(result)
                return Unit
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        value = upstreamResult as Payload?
        if (value !is Payload) {
            // A null upstream result ends the step with Unit and emits nothing.
            return Unit
        }
        input = null
        delegate = null
        label = 2
        // After a suspended emit, the resume lands in label 2 and simply returns Unit.
        return if (scope!!.emit(this, value) !== suspended) Unit else suspended
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val coroutine = ChainedSuspendCoroutine(upstream, p3 as ContinuationHandle?, variant)
        coroutine.input = p1 as StateScope?
        coroutine.delegate = p2
        return coroutine.invokeSuspend(Unit)
    }
}
