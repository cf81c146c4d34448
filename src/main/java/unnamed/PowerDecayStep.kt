/*
 * Runs one step of a decay animation as a three-argument suspend lambda. invoke creates a fresh
 * step holding the paint context and session. invokeSuspend then derives a power-of-two target, a
 * curve from params.spec and clock, and a duration scaled by the animator duration scale, and
 * hands them all to WhitespaceNodeTypes.animate.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable

class PowerDecayStep(
    val factor: Double,
    val params: DecayParams,
    val clock: zy2,
    val updater: PointerUpdater,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    var label: Int = 0
    var paintContext: Any? = null
    var session: Any? = null

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val context = first as PaintContext?
        val activeSession = second as ActiveSession?
        val continuation = third as Continuation<Any?>
        // A new instance per call starts with label 0, so each invocation begins at the first
        // branch while reusing factor, params, clock and updater.
        val step = PowerDecayStep(factor, params, clock, updater, continuation)
        step.paintContext = context
        step.session = activeSession
        return step.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val context = this.paintContext as PaintContext?
        val activeSession = this.session as ActiveSession?
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                // For example, factor 1.5 with exponent 2 gives 2^3 = 8.
                val pow = Math.pow(2.0, factor * params.exponent)
                val curve = MathHelper.create(params.spec, clock)
                val state = updater.state
                val config = state.config
                val duration = config.durationMillis
                val scaleFactor = AnimatorDurationUtils.getScaleFactor()
                val scaledDuration = AnimatorDurationUtils.scaleDuration(scaleFactor, duration)
                // The fields are cleared before animate runs, because the resumed branch reads
                // neither of them.
                this.paintContext = nullOutSpilledVariable(context)
                this.session = nullOutSpilledVariable(activeSession)
                // label is set before the call so that a later resume lands in the branch that
                // only rethrows a failure.
                this.label = 1
                if (WhitespaceNodeTypes.animate(context, pow, curve, scaledDuration, activeSession, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.throwOnFailure()
            else -> {
                Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    private fun Result<Any?>.throwOnFailure() {
        getOrThrow()
    }
}
