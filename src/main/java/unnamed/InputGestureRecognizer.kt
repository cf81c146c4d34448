/*
 * Recognizes a press-and-release gesture from two input paths: motion samples through
 * onSampleEvent and pointer changes through onPointerEvent. A press on either path consumes the
 * first input and stores it in pendingSample or pendingStroke, which marks a gesture as in
 * progress. A later Main pass either recognizes the gesture and clears that field, or calls
 * resetTracking when input was consumed elsewhere or moved too far. The Final pass drops the
 * gesture when another handler consumed input, and moves "recognized" back to "idle" so that state
 * lasts for one event only.
 */
package unnamed

import android.view.KeyEvent
import kotlin.math.abs

open class InputGestureRecognizer(
    owner: CoroutineOwner,
    id: SettingId,
    active: Boolean,
    enabled: Boolean,
    label: String,
    spec: ItemSpec,
    onComplete: () -> Any?
) : BaseGestureRecognizer(owner, id, active, enabled, label, spec, onComplete) {

    /**
     * The consumed down change awaiting release; non-null means a pointer gesture is in progress.
     */
    var pendingStroke: PointerInputChange? = null
    /**
     * The consumed first sample of a pressed batch; non-null means a sample gesture is in
     * progress.
     */
    var pendingSample: MotionSample? = null

    final override fun cancelSampleInput() {
        resetTracking(true)
    }

    /**
     * Emits the hover value, wrapped, to the owner only when both exist, then clears hover and the
     * pointer-side tracking.
     */
    final override fun cancelPointerInput() {
        val owner = this.owner
        if (owner != null) {
            val hover = this.hover
            if (hover != null) {
                owner.tryEmit(WrappedConfig(hover))
            }
        }
        this.hover = null
        resetTracking(false)
    }

    final override fun onKeyDown(event: KeyEvent): Boolean {
        return false
    }

    final override fun onKeyUp(event: KeyEvent) {
        // A key release completes the gesture directly, with no press or position checks.
        notifyComplete()
    }

    final override fun onSampleEvent(event: UtteranceRegistry, phase: InputPhase) {
        val samples = event.samples as ArrayList<MotionSample>
        resetPending()
        // The tracker is created and attached once, the first time an event arrives while logging
        // is on.
        if (logging && tracker == null) {
            val tracker = StrokeTracker(this)
            attachListener(tracker)
            this.tracker = tracker
        }
        if (phase == InputPhase.Main) {
            // With nothing pending, the first pressed, non-cancelled sample starts tracking, but
            // samples[0] is the one consumed and stored.
            if (this.pendingSample == null) {
                val size = samples.size
                for (i in 0 until size) {
                    val sample = samples[i]
                    if (!sample.isCancelled && sample.isPressed) {
                        val first = samples[0]
                        first.isConsumed = true
                        this.pendingSample = first
                        if (logging) {
                            state = "waiting"
                            startWaiting(first)
                            return
                        }
                        return
                    }
                }
                return
            }
            val size = samples.size
            var i = 0
            // Recognition happens only if every sample is skipped by the check below; the first
            // sample that is not skipped ends this pass, either by resetting or by leaving the
            // gesture pending.
            while (i < size) {
                val sample = samples[i]
                // Samples that were released without being consumed do not cancel the gesture.
                if (!sample.isConsumed && sample.isCancelled && !sample.isPressed) {
                    i++
                    continue
                }
                val touchSlop = ModifierExtensions2.currentValueOf(this, LocalViewConfiguration).touchSlop()
                val innerSize = samples.size
                for (j in 0 until innerSize) {
                    val other = samples[j]
                    val position = other.position
                    val pending = this.pendingSample!!
                    // Example: pending at (0, 0) and a sample at (6, 8) give a distance of 10, and
                    // with a slop of 8 the gesture resets.
                    val moved = abs(Offset.getDistance(Offset.minus(position, pending.position))) > touchSlop
                    if (other.isConsumed || moved) {
                        resetTracking(true)
                        return
                    }
                }
                return
            }
            // The pending sample is cleared even when logging is off, so recognition is emitted
            // only while logging.
            samples[0].isConsumed = true
            if (logging) {
                state = "recognized"
                val pending = this.pendingSample!!
                emitRecognized(pending.position, true)
                notifyComplete()
            }
            this.pendingSample = null
            return
        }
        if (phase == InputPhase.Final) {
            if (this.pendingSample != null) {
                val size = samples.size
                var i = 0
                while (i < size) {
                    val sample = samples[i]
                    // Any consumed sample other than the pending one means another handler took
                    // the input, so tracking is dropped.
                    if (sample.isConsumed && sample != this.pendingSample) {
                        resetTracking(true)
                        break
                    }
                    i++
                }
            }
            if (state == "recognized") {
                state = "idle"
            }
        }
    }

    /**
     * Only the field for the given path is cleared, so a pending gesture on the other path
     * survives.
     */
    fun resetTracking(isSample: Boolean) {
        if (isSample) {
            pendingSample = null
        } else {
            pendingStroke = null
        }
        releasePress(isSample)
        state = "idle"
    }

    final override fun onPointerEvent(event: GestureEvent, phase: InputPhase, bounds: Long) {
        super.onPointerEvent(event, phase, bounds)
        if (phase == InputPhase.Main) {
            // While a stroke is pending, a single pointer that is still down keeps it waiting
            // unless some change was consumed or left the bounds, padded by slopDistance.
            if (this.pendingStroke != null) {
                val changes = event.changes
                val size = changes.size
                for (i in 0 until size) {
                    if (!BindingsFactory.changedToUp(changes[i])) {
                        val touchPadding = slopDistance(bounds)
                        val innerSize = changes.size
                        for (j in 0 until innerSize) {
                            val change = changes[j]
                            if (change.isConsumed() || BindingsFactory.isOutOfBounds(change, bounds, touchPadding)) {
                                resetTracking(false)
                                return
                            }
                        }
                        return
                    }
                }
                // Reached only when every change went up.
                changes[0].consume()
                if (logging) {
                    state = "recognized"
                    val pending = this.pendingStroke!!
                    emitRecognized(pending.position, false)
                    notifyComplete()
                }
                this.pendingStroke = null
                return
            }
            // A new stroke starts only when nothing is pending, and its first change is consumed
            // so other handlers skip it.
            if (TickerKt.isChangedToDown(event, true)) {
                val change = event.changes[0]
                change.consume()
                this.pendingStroke = change
                if (logging) {
                    state = "waiting"
                    startWaitingStroke(change)
                    return
                }
            }
        } else if (phase == InputPhase.Final) {
            if (this.pendingStroke != null) {
                val changes = event.changes
                val size = changes.size
                for (i in 0 until size) {
                    val change = changes[i]
                    // A consumed change other than the pending stroke cancels the stroke.
                    if (change.isConsumed() && change != this.pendingStroke) {
                        resetTracking(false)
                        break
                    }
                }
            }
            if (state == "recognized") {
                state = "idle"
            }
        }
    }
}
