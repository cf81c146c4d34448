/*
 * Runs a scroll fling from a starting velocity and reports where it stopped. animateTo and
 * animateAndReport go through runAnimation, which runs RunAnimationBlock on the fixed dispatcher
 * and then signals the callback with zero. solveDuration separately chooses between a decay
 * animator and a sample-easing animator.
 */
package unnamed

import kotlinx.coroutines.withContext

class CoroutineFloatSolver(
    @JvmField val curve: CurveSpec,
    @JvmField val delta: DecaySpec,
    @JvmField val builtInSampleEasing: PixelUtils,
) : ScrollAnimator {

    @JvmField
    val dispatcher: AnimationContext = AnimationContexts.defaultContext

    override suspend fun animateTo(scope: ScrollTarget, velocity: Float): Float {
        return animateAndReport(scope, velocity, WhitespaceNodeTypes.defaultCallback)
    }

    suspend fun animateAndReport(scope: ScrollTarget, velocity: Float, callback: (Float) -> Unit): Float {
        val animationResult = runAnimation(scope, velocity, callback)
        val remaining = (animationResult.remainingOffset as Number).toFloat()
        val state = animationResult.currentState
        // A zero remaining offset yields 0; any leftover returns the animation state's current
        // value instead.
        return if (remaining != 0.0f) (state.currentValue() as Number).toFloat() else 0.0f
    }

    suspend fun runAnimation(scope: ScrollTarget, velocity: Float, callback: (Float) -> Unit): AnimationResult {
        val animationResult = withContext(this.dispatcher, RunAnimationBlock(this, velocity, callback, scope, null))
        // Runs only after the block completes, so a final zero reaches the callback once per
        // animation.
        callback(0.0f)
        return animationResult
    }

    suspend fun solveDuration(scope: ScrollTarget, offset: Float, velocity: Float, callback: FloatDecrementCallback): ScrollDimensions {
        // A zero offset or a zero velocity skips animation and builds the dimensions directly.
        if (Math.abs(offset) == 0.0f || Math.abs(velocity) == 0.0f) {
            return MathUtils.createDimensions(offset, velocity, 28)
        }
        // For example, offset 100 with a decay target of 150 from the velocity picks decay, while
        // a target of 80 picks sample easing.
        val delta = this.delta
        // Decay when it reaches the offset, otherwise fall back to the sample easing.
        return (if (Math.abs(MapUtils2.targetValue(delta, 0.0f, velocity)) >= Math.abs(offset)) DecayAnimator(14, delta) else SampleEasingAnimator(this.builtInSampleEasing))
            .animate(scope, offset, velocity, callback).currentState
    }

    /**
     * Equality and hashCode cover curve, delta and sample easing, but not the dispatcher.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CoroutineFloatSolver) {
            if (other.builtInSampleEasing == this.builtInSampleEasing && other.delta == this.delta && other.curve == this.curve) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return this.curve.hashCode() + ((this.delta.hashCode() + (this.builtInSampleEasing.hashCode() * 31)) * 31)
    }
}
