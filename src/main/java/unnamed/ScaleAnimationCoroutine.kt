/*
 * Decays a float value toward rest and returns what is left of it. Values whose magnitude is at
 * most 1 come back at once; larger ones start a MotionState and run a DecayMotion built from the
 * transition's decay spec, with a FrameHandler that receives the shared FloatHolder. The holder
 * and motion state go into fields before the run, so a resume at label 1 can return the holder's
 * value. On CancellationException the value is read back from the motion state instead.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

internal class ScaleAnimationCoroutine(private val threshold: Float, private val transition: DecayBehavior, private val callback: StepCallback, completion: ContinuationHandle?) : SuspendLambdaBase(2, completion), ComposableFunction {
    private var runner: MotionState? = null
    private var label: Int = 0
    private var result: FloatHolder? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call goes through create, so every run gets its own label and fields before it
        // starts.
        return (this.create(p2 as ContinuationHandle, p1 as LaunchScope?) as ScaleAnimationCoroutine)
            .invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        return ScaleAnimationCoroutine(threshold, transition, callback, completion)
    }

    override fun invokeSuspend(result: Any): Any? {
        val remaining: FloatHolder
        val state: MotionState

        when(label) {
            0 -> {
                Checks.check(result)
                val value = threshold
                // Values with a magnitude of at most 1 are returned unchanged
                if (!(abs(value) > 1.0F)) {
                    return value
                }
                // remaining is the value handed back at the end, starting at the input, for
                // example 5.0; previous starts empty and only the handler uses it.
                remaining = FloatHolder()
                remaining.value = value
                val previous = FloatHolder()
                state = MotionStates.create(value, 28)
                try {
                    val behavior = transition
                    val spec = behavior.decaySpec
                    val handler = FrameHandler(previous, callback, remaining, behavior, 2)
                    // These are saved before the call because a suspension leaves this frame, and
                    // label 1 reads them back.
                    this.result = remaining
                    runner = state
                    label = 1
                    val current = state.valueState.value
                    val velocity = state.velocityVector
                    val converter = Converters.floatConverter
                    val outcome = MotionRunner.run(state, DecayMotion(spec, converter, current, velocity), Long.MIN_VALUE, handler, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return remaining.value
                } catch (e: CancellationException) {
                }
            }
            1 -> {
                // The state and holder saved before suspending are restored so that the
                // cancellation path below can still use them.
                state = runner!!
                remaining = this.result!!
                try {
                    Checks.check(result)
                    return remaining.value
                } catch (e: CancellationException) {
                }
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Cancelled: take the value left over from the running motion
        remaining.value = (state.converter.fromVector.invoke(state.velocityVector) as Number).toFloat()
        return remaining.value
    }
}
