/*
 * Computes values over a ProgressModel, chosen by kind. Kind 0 restarts an animation toward the
 * start threshold in auto mode when no job is pending, and kind 1 maps the state to an indicator
 * fraction. Kind 2 reads the animated value. The remaining kinds give the offset as a fraction of
 * a threshold, clamped to 0..1.
 */
package unnamed

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

class ProgressFractionSupplier(
    val owner: ProgressModel,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val se = owner
        return when (kind) {
            0 -> {
                val pendingProgress = se.startThreshold
                if (se.state() == AutoMode && se.pendingJob == null) {
                    val current = se.offset()
                    if (current != pendingProgress) {
                        se.setOffset(pendingProgress)
                        se.startAnimation(ScaffoldKt2.createAnimation(pendingProgress, se.animationSpec))
                    }
                }
                Unit
            }

            1 -> when (se.state()) {
                ConnectedState -> 0f
                DeterminateState -> {
                    val fraction = se.fraction()
                    // Stays 0 up to 0.6, then starts above zero: 0.7 gives (0.7 - 0.5) * 2 = 0.4,
                    // and 1.0 gives 1.
                    if (fraction > .6f) {
                        (fraction - .5f) * 2f
                    } else {
                        0f
                    }
                }

                FinishedState -> 1f
                // Ramps from fraction 0.5 without the 0.6 cutoff: 0.75 gives 0.5, and anything
                // under 0.5 clamps to 0.
                AutoMode -> ((se.fraction() - .5f) * 2f).coerceIn(0f, 1f)
                PulseState -> {
                    val raw = (se.pulseState as SnapshotFloatState).getFloatValue()
                    (1f - raw * 1.95f).coerceAtLeast(0f)
                }

            }

            2 -> (se.animatedValue.value as Number).toFloat()
            3 -> {
                // Divides by the larger threshold, so offset 30 with thresholds 40 and 60 gives
                // 0.5.
                val denom = maxOf(se.startThreshold, se.endThreshold)
                if (denom > 0f) {
                    (se.offset() / denom).coerceIn(0f, 1f)
                } else 0f
            }

            4 -> {
                val total = se.fullThreshold
                if (total > 0f) {
                    (se.offset() / total).coerceIn(0f, 1f)
                } else 0f
            }

            else -> {
                val minTotal = minOf(se.startThreshold, se.endThreshold)
                if (minTotal > 0f) {
                    (se.offset() / minTotal).coerceIn(0f, 1f)
                } else {
                    // With no positive threshold, any positive offset counts as complete.
                    val cur = se.offset()
                    if (cur > 0f) 1f else 0f
                }
            }
        }
    }
}
