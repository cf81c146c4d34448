/*
 * Holds the Compose state for a progress bar's fill fraction, mode, offset and alpha, and the
 * coroutine logic that animates them. animateProgressTo is the one path that moves the fill: it
 * steps the spring once per frame and writes each value into fraction. runGuarded and
 * awaitTransition build on it, and the pending, loading, animating and lock flags decide which of
 * them may run. runGuarded either hands off to runWithCallbacks, which fills to targetFraction, or
 * animates the fill back to zero. fadeOut runs on its own and only touches alpha and mode.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

class ProgressModel(val scope: CoroutineScope) {
    var limit: Float = 0f
    var extraLimit: Float = 0f
    var targetFraction: Float = 0f
    var threshold: Float = 0f
    var scrollConnection: ScrollConnection? = null
    var running: Boolean = false
    var pending: Boolean = false

    /** Current bar fill fraction. */
    val fraction = mutableFloatStateOf(0f)

    /** Current [ProgressMode]. */
    val modeState = mutableStateOf<ProgressMode>(IdleMode)

    /** Remaining fraction up to [limit]. */
    val remaining by derivedStateOf { limit - fraction.floatValue }

    /** Sum of fill and remaining fractions for proportional sizing. */
    val sumFraction by derivedStateOf { fraction.floatValue + remaining }

    /** Derived visible fill fraction. */
    val visibleFraction by derivedStateOf { currentProgress() }

    /** Offset of the progress track, updated when a fill animation completes. */
    val offsetState = mutableFloatStateOf(0f)

    /** Set while a transition toward [targetFraction] is active. */
    val isLoadingState = mutableStateOf(false)

    /** When set, the mode is not reset after a transition. */
    val isLockedState = mutableStateOf(false)

    /**
     * True while [runGuarded] animates the fill back to zero. Prevents
     * re-entrant calls to [runGuarded].
     */
    val isAnimatingState = mutableStateOf(false)

    /** Alpha animated by [fadeOut]. */
    val alphaState = mutableFloatStateOf(1f)

    /** Spring animator that interpolates fill progress values. */
    val spring = SpringAnimator()

    /** Job of the running [animateProgressTo] call, if any. */
    var job: Job? = null

    /**
     * Smoothly animate the progress fill to the given [target] fraction
     * using the internal [spring] animator, one step per frame.
     *
     * @param target The target progress fraction.
     */
    suspend fun animateProgressTo(target: Float) {
        // Cancel the earlier call's job before taking over, so only one coroutine steps the spring
        // at a time.
        job?.cancel()
        // The spring starts from the fill as it is now, with zero velocity, so a new target
        // continues from where an interrupted animation stopped.
        val from = currentProgress()
        spring.start(from, target, 0f)

        val newJob = currentCoroutineContext()[Job]
        job = newJob

        // -1 marks that no frame has arrived yet.
        var lastFrameTimeNanos = -1L
        var completed = false
        try {
            while (currentCoroutineContext().isActive) {
                completed = withFrameNanos { frameTimeNanos ->
                    // Elapsed time is measured from the first frame.
                    if (lastFrameTimeNanos == -1L) lastFrameTimeNanos = frameTimeNanos
                    // Elapsed time counts from the first frame, not from the previous one: with a
                    // first frame at 5_000_000 ns and a later one at 38_000_000 ns, advance
                    // receives 33_000_000.
                    val state = spring.advance(frameTimeNanos - lastFrameTimeNanos)
                    setProgress(state.fraction)
                    state.isFinished
                }
                if (completed) {
                    break
                }
            }
        } finally {
            // A newer call may already have replaced job with its own, so it is cleared only if it
            // still belongs to this call.
            if (job == newJob) job = null
            // The fill snaps to the exact target and the offset changes only when the spring
            // finished; after a cancellation the fill keeps its last stepped value.
            if (completed) {
                setProgress(target)
                setOffset(offsetFor(target, limit))
            }
        }
    }

    /** The current progress fraction. */
    fun currentProgress(): Float = fraction.floatValue

    /** The current mode. */
    fun mode(): ProgressMode = modeState.value

    /**
     * Run a template action with pending/loading/animating guards.
     *
     * If any of the guards is set, the call is a no-op. If the current
     * fraction is at or beyond the [threshold], [runWithCallbacks] runs
     * the transition. Otherwise the fill is animated back to 0f and the
     * mode is reset if not locked.
     *
     * @param onStart Invoked when [canStart] returns false after the transition
     * @param canStart Evaluated after the transition
     */
    suspend fun runGuarded(
        onStart: () -> Unit,
        canStart: () -> Boolean,
    ) {
        // pending is a plain field rather than Compose state; all three guards make the call
        // return without any effect.
        if (pending || isLoading() || isAnimatingState.value) return

        // Clear stale lock state when entering a new action.
        isLockedState.value = false

        // Set pending to block other calls
        pending = true
        try {
            // With threshold 0.5, a fill of 0.6 runs the transition and a fill of 0.4 animates
            // back to zero; an empty fill always takes the zero path, even when threshold is 0.
            if (fraction.floatValue > 0f && fraction
                    .floatValue >= threshold) {
                runWithCallbacks(onStart, canStart)
            } else {
                // Animate to 0f with isAnimating set to block re-entry,
                // then reset mode only if not locked.
                try {
                    setAnimating(true)
                    animateProgressTo(0f)
                } finally {
                    // Runs in finally, so a cancelled animation cannot leave the animating guard
                    // stuck.
                    setAnimating(false)
                    // The lock was cleared on entry, so only a lock set while the fill returned to
                    // zero keeps the current mode.
                    if (!isLocked()) {
                        resetMode()
                    }
                }
            }
        } finally {
            // Cleared in finally so that a cancellation or exception still lets later calls
            // through.
            pending = false
        }
    }

    /**
     * Switch from [IdleMode] to [AutoMode] and animate the bar to
     * [targetFraction], following the target while it changes.
     *
     * Does nothing while loading, when the mode is not [IdleMode] or when
     * [canStart] returns false.
     *
     * @param canStart Check if the transition can proceed
     */
    suspend fun awaitTransition(
        canStart: () -> Boolean,
    ) {
        // canStart is evaluated last, only after both state checks pass.
        if (isLoading() || mode() != IdleMode || !canStart()) return

        // Nothing here clears the loading flag, so later awaitTransition and runWithCallbacks
        // calls return early until setLoading(false) is called.
        setLoading(true)
        setMode(AutoMode)
        animateProgressTo(targetFraction)
        // Keep animating while the target moves during the auto mode.
        while (mode() == AutoMode && currentProgress() != targetFraction) {
            // Each pass restarts the spring from the current fill. The loop needs exact float
            // equality, which a completed animateProgressTo provides by snapping the fill to the
            // target.
            animateProgressTo(targetFraction)
        }
    }

    /** Whether the loading flag is set. */
    fun isLoading(): Boolean = isLoadingState.value

    /** Whether the lock flag is set. */
    fun isLocked(): Boolean = isLockedState.value

    /**
     * Switch back to [IdleMode], unless the mode is [AutoMode] or
     * [PulseState].
     */
    fun resetMode() {
        // AutoMode and PulseState survive this call; only a direct setMode leaves them.
        if (mode() != AutoMode && mode() != PulseState) {
            setMode(IdleMode)
        }
    }

    /** Update the offset of the progress track. */
    fun setOffset(offset: Float) {
        offsetState.floatValue = offset
    }

    /** Set the raw fill fraction directly. */
    fun setProgress(value: Float) {
        fraction.floatValue = value
    }

    /** Set the [ProgressMode]. */
    fun setMode(mode: ProgressMode) {
        modeState.value = mode
    }

    /** Set the animating flag. */
    fun setAnimating(animating: Boolean) {
        isAnimatingState.value = animating
    }

    /** Set the loading flag. */
    fun setLoading(loading: Boolean) {
        isLoadingState.value = loading
    }

    /**
     * Animate the alpha up to 1f starting from a value derived from the
     * current fill, then switch back to [IdleMode].
     */
    suspend fun fadeOut() {
        // Initial alpha is the part of the target fraction not yet filled.
        val initialAlpha = if (targetFraction > 0f) {
            // With targetFraction 0.8 and fill 0.2, alpha starts at 1 - 0.25 = 0.75; a fill at or
            // past the target starts at 0.
            1f - (fraction.floatValue / targetFraction).coerceIn(0f, 1f)
        } else {
            1f
        }
        alphaState.floatValue = initialAlpha

        // Animate alpha from current value to 1f over 200ms
        val alpha = Animatable(initialAlpha, 0.01f)
        // 0.01 is the animation's visibility threshold; the block copies each frame's value into
        // alphaState.
        alpha.animateTo(
            1f,
            tween(durationMillis = 200, easing = CubicBezierEasing(0f, 0f, 0f, 0.37f)),
        ) {
            alphaState.floatValue = value
        }
        // Reached only when the alpha animation completes; a cancellation leaves the mode
        // unchanged.
        setMode(IdleMode)
    }

    /**
     * Animate the bar to [targetFraction] with the loading flag set.
     * Afterwards, if not locked, switch to [AutoMode] and invoke [onStart]
     * when [onFinish] returns false; if locked, clear the loading flag.
     *
     * @param onStart Callback invoked when [onFinish] returns false.
     * @param onFinish Callback evaluated after the animation completes.
     */
    suspend fun runWithCallbacks(
        onStart: () -> Unit,
        onFinish: () -> Boolean,
    ) {
        if (isLoading()) return

        setLoading(true)
        try {
            animateProgressTo(targetFraction)
        } finally {
            // Runs in finally, so the mode switch and callbacks happen even when the fill
            // animation was cancelled. In this branch the loading flag stays set.
            if (!isLocked()) {
                setMode(AutoMode)
                if (!onFinish()) onStart()
            } else {
                // If locked, just reset loading
                setLoading(false)
            }
        }
    }
}
