/*
 * Checks one pointer change against a layout: when its first coordinate reaches the first size
 * component minus offsetThreshold and its second coordinate minus baseOffset lies in the rounded
 * range, it sets visibleFlag, snaps the animator to 1, cancels any held job, consumes the change,
 * resets the delta and flings before clearing the flag.
 */
package unnamed

import kotlinx.coroutines.Job

class ThresholdCheckAction(
    private val offsetThreshold: Float,
    private val layoutInfo: LayoutInfo,
    private val baseOffset: Float,
    private val visibleFlag: MutableState2,
    private val animator: FloatAnimatable,
    private val jobHolder: MutableState2,
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        val td = scope.awaitPointerChange()
        // Positions and sizes are packed into longs: first component in the high 32 bits, second in the low 32 bits.
        val size = (scope as ChartState).layout.size
        val threshold = (size shr 32).toInt() - offsetThreshold
        if (Float.intBitsToFloat((td.position shr 32).toInt()) >= threshold) {
            val left = Math.round(layoutInfo.rangeStart()).toInt()
            // Inclusive end, so start 10 with length 5 gives 10 to 14.
            val right = left + Math.round(layoutInfo.rangeLength()).toInt() - 1
            val offsetX = Float.intBitsToFloat((td.position and 0xffffffffL).toInt()) - baseOffset
            if (offsetX >= left && offsetX <= right) {
                visibleFlag.value = true
                animator.setTo(1f)
                val job: Job? = jobHolder.value as Job?
                job?.cancel()
                td.consume()
                layoutInfo.accumulatedDelta = 0.0
                val id = td.id
                val action = ActionHandler2(7, layoutInfo)
                fling(scope, id, action)
                visibleFlag.value = false
            }
        }
    }
}
