package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Three-argument suspend lambda. Each invoke builds a fresh copy that holds the scope and value,
 * then runs it.
 */
internal class ChainedSuspendCoroutine(private val upstream: TriFunction, completion: ContinuationHandle?, private val variant: Int) : SuspendLambdaBase(3, completion), TriFunction {
    private var input: StateScope? = null
    private var delegate: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        val ul = COROUTINE_SUSPENDED
        val l = label

        val uk: StateScope? = this.input
        val it: Any?
        var it2: Any? = this.delegate
        val it3: Any?
        when(l) {
            0 -> {
                Checks.check(result)
                // With variant 0, only a Payload delegate reaches upstream, and anything else ends
                // with Unit. Any other variant always calls upstream.
                if (variant != 0 || it2 is Payload) {
                    it = uk!!.state
                    // The scope is kept in a field so that it can be emitted through after
                    // upstream resumes at label 1.
                    this.input = uk
                    this.delegate = null
                    label = 1
                    it3 = upstream.invoke(it, it2, this)
                    if (it3 === ul) {
                        return ul
                    }
                } else {
                    return Unit
                }
            }
            1 -> {
                Checks.check(result)
                it3 = result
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
        // A null upstream result ends with Unit, and nothing is emitted.
        it2 = it3 as Payload?
        if (it2 !is Payload) {
            return Unit
        }
        // The fields are cleared before emit, so no references are held while suspended at label
        // 2.
        input = null
        delegate = null
        label = 2
        return if (uk!!.emit(this, it2) !== ul) Unit else ul
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val h = ChainedSuspendCoroutine(upstream, p3 as ContinuationHandle?, variant)
        h.input = p1 as StateScope?
        h.delegate = p2
        return h.invokeSuspend(Unit)
    }
}
