package unnamed

import androidx.compose.runtime.mutableStateOf

class FlingAnimator : ValueSource2 {
    val easing: Easing2?
        get() = easingState.value

    val easingState = mutableStateOf<Easing2?>(null)

    val isRunningState = mutableStateOf(false)

    val spec: AnimationSpec2?
        get() = specState.value

    val iteration: Int
        get() = iterationState.value

    val velocity: Float
        get() = velocityState.value

    val scale: Float
        get() = scaleState.value

    val iterationState = mutableStateOf(1)

    val repeatCountState = mutableStateOf(1)

    val maxIterationsState = mutableStateOf(false)

    val scaleState = mutableStateOf(1.0f)

    val snapToStepState = mutableStateOf(false)

    val directionState = StateDerivation.derive(FlingDerivedValue(this, 0))

    val specState = mutableStateOf<AnimationSpec2?>(null)

    val offsetState = mutableStateOf(0.0f)

    val velocityState = mutableStateOf(0.0f)

    /**
     * Long.MIN_VALUE means no frame has been seen yet, so the first advance moves by zero.
     */
    val lastFrameTimeState = mutableStateOf(Long.MIN_VALUE)

    val limitState = StateDerivation.derive(FlingDerivedValue(this, 1))

    override val value: Float
        get() = velocity

    init {
        StateDerivation.derive(FlingDerivedValue(this, 2))
    }

    val mutatorMutex = Mutator()

    suspend fun runAnimation(
        animation: AnimationSpec2?,
        iteration: Int,
        iterations: Int,
        reverse: Boolean,
        initialOffset: Float,
        easing: Easing2?,
        scale: Float,
        runInitialFrame: Boolean,
        startMode: StartMode,
        forceRun: Boolean,
        onRenderSession: () -> Unit
    ) {
        mutatorMutex.mutate(
            RunAnimationBlock(
                this, iteration, iterations, reverse, initialOffset, easing, animation,
                scale, forceRun, runInitialFrame, startMode, onRenderSession, null
            )
        )
    }

    suspend fun startAnimation(animation: AnimationSpec2?, initialOffset: Float, iteration: Int, cancelOnEmptyDecay: Boolean) {
        mutatorMutex.mutate(StartAnimationBlock(this, animation, initialOffset, iteration, cancelOnEmptyDecay, null))
    }

    fun advanceFrame(frameTime: Int, startFrame: Long, onIterationEnd: () -> Unit): Boolean {
        // Without a spec there is nothing to advance, and true keeps the caller going.
        val spec = this.spec ?: return true
        val lastT = this.lastFrameTimeState.value
        // Frame times are in nanoseconds: a gap of 16,000,000 becomes 16 ms.
        val dt = if (lastT == Long.MIN_VALUE) 0f else (startFrame - lastT) / 1_000_000f
        this.lastFrameTimeState.value = startFrame
        // A 16 ms step against an 800 ms duration gives 0.02 of one pass.
        val step = dt / spec.duration.inWholeMilliseconds
        val sign = this.directionState.value
        val delta = sign * step
        val e = this.easing
        val lower = e?.lowerBound(spec) ?: 0f
        val upper = e?.upperBound(spec) ?: 1f
        val rawNext = this.offsetState.value + delta
        // continuous measures how far the new offset passes the bound it is moving toward; a
        // negative value means it stays inside.
        val continuous = if (sign < 0f) lower - rawNext else rawNext - upper
        if (continuous < 0f) {
            this.setOffset(this.offsetState.value.coerceIn(lower, upper) + delta)
            return true
        } else {
            onIterationEnd()
            val width = upper - lower
            // With bounds 0 to 1 and an overshoot of 2.3, crossings is 2, the iteration grows by 3
            // and the residual is 0.3.
            val crossings = (continuous / width).toInt()
            val next = this.iterationState.value + crossings + 1
            // frameTime acts as the highest iteration allowed; past it the offset is pinned to
            // limitState and false tells the caller to stop.
            if (next > frameTime) {
                this.setOffset(this.limitState.value)
                this.setIteration(frameTime)
                return false
            } else {
                this.setIteration(this.iterationState.value + crossings + 1)
                val residual = continuous - crossings * width
                // The residual is measured from the starting bound of the current direction, upper
                // when moving backwards.
                this.setOffset(if (this.directionState.value < 0f) upper - residual else lower + residual)
                return true
            }
        }
    }

    fun setIteration(iteration: Int) {
        this.iterationState.value = iteration
    }

    fun setRunning(running: Boolean) {
        this.isRunningState.value = running
    }

    fun setOffset(offset: Float) {
        var value = offset
        this.offsetState.value = value
        if (this.snapToStepState.value) {
            val specNow = spec
            if (specNow != null) {
                // With 4 frames the step is 0.25, so 0.6 snaps down to 0.5; offsetState keeps the
                // unsnapped 0.6.
                val step = 1.0f / specNow.frames.count.toFloat()
                value = value - value % step
            }
        }
        this.velocityState.value = value
    }

    companion object {
        // Substitutes the defaults for the arguments flagged in [mask].
        @JvmStatic
        suspend fun animateWithDefaults(
            animator: FlingAnimator,
            animation: AnimationSpec2?,
            iterations: Int,
            reverse: Boolean,
            initialOffset: Float,
            easing: Easing2?,
            scale: Float,
            startMode: StartMode,
            onRenderSession: DialogEffectTwo,
            mask: Int
        ) {
            // Only mask bits 0x100 and 0x800 are honoured. The current iteration is always used,
            // and runInitialFrame and forceRun are always false.
            animator.runAnimation(
                animation, animator.iteration, iterations, reverse, initialOffset, easing, scale, false,
                if ((mask and 0x100) != 0) StartMode.Immediately else startMode,
                false,
                if ((mask and 0x800) != 0) DefaultCallback(18) else onRenderSession
            )
        }

        // Substitutes the defaults for the arguments flagged in [mask].
        @JvmStatic
        suspend fun startWithDefaults(animator: FlingAnimator, animation: AnimationSpec2?, initialOffset: Float, mask: Int) {
            // Bit 1 keeps the current spec and bit 4 the current iteration, otherwise iteration 1;
            // the last flag is true whenever initialOffset differs from the current value.
            animator.startAnimation(
                if ((mask and 1) != 0) animator.spec else animation,
                initialOffset,
                if ((mask and 4) != 0) animator.iteration else 1,
                !(initialOffset == animator.velocity)
            )
        }
    }
}
