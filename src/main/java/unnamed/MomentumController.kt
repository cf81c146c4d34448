/*
 * Keeps a scroll offset in Compose snapshot state, clamps it between 0 and maxOffset, and animates
 * it toward a target offset. Every write to the offset goes through setOffset, which reports each
 * real change as a delta on deltaFlow; offsetAnimatable routes animation steps through it as well.
 * animateToAnchor returns early until density, layoutInfo and velocityTracker are set.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class MomentumController(
    private val anchors: ZeroSpacingStrategy,
    private val flingBehavior: ZeroSpacingStrategy,
    private val scrollScope: ThrowUtils,
    private val animationSpec: AnimationHolder,
    positionProvider: AnimationHolder,
    initialOffset: Float,
    private var reverseDirection: Boolean,
) {
    var density: SensorReading? = null
    var layoutInfo: Paint3? = null
    var velocityTracker: FloatRect? = null
    var decayAnimation: ScrollLayout? = null

    private val maxOffset = mutableFloatStateOf(0f)

    private val enabled = mutableStateOf(true)

    /**
     * A buffer of one lets setOffset's non-suspending tryEmit hand over a delta while a collector
     * is busy.
     */
    private val deltaFlow = MutableSharedFlow<Float>(extraBufferCapacity = 1)
    private val stopFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Each animation step is added to the current offset and passed through setOffset, so animated
     * motion is clamped and reported on deltaFlow like a direct write.
     */
    private val offsetAnimatable = OffsetAnimatable { delta ->
        setOffset(offset.floatValue + delta)
    }

    private val offsetFlow: Flow<Float> = snapshotFlow { offset.floatValue }

    init {
        enabled.value = true
    }

    private val offset = mutableFloatStateOf(initialOffset)

    fun getEnabled(): Boolean = enabled.value

    fun getOffset(): Float = offset.floatValue

    /**
     * The clamp range is [0, maxOffset] when maxOffset is positive and [maxOffset, 0] otherwise.
     * Example: maxOffset 100, offset 40, value 130 stores 100 and emits 40 - 100 = -60; a result
     * equal to the old offset emits nothing.
     */
    fun setOffset(value: Float) {
        val currentOffset = getOffset()
        val maxOffset = maxOffset.floatValue
        offset.floatValue = when {
            maxOffset > 0f -> value.coerceIn(0f..maxOffset)
            else -> value.coerceIn(maxOffset..0f)
        }
        if (getOffset() == currentOffset) return
        deltaFlow.tryEmit(currentOffset - getOffset())
    }

    suspend fun onDragStopped(first: DrawState, second: DrawState) {
    }

    suspend fun animateToAnchor(strategy: ZeroSpacingStrategy, animation: AnimationHolder) {
        val density = density ?: return
        val layoutInfo = layoutInfo ?: return
        val velocityTracker = velocityTracker ?: return
        val maxOffset = maxOffset.floatValue
        val currentOffset = getOffset()

        val calculatedOffset = strategy.measure(
            density,
            layoutInfo,
            velocityTracker,
            maxOffset
        )

        val animationSpec = animation.vectorize(HorizontalMeasure.converter)
        val entry = Callbacks(0f)

        // The runners get the distance still to go, not the target: target 80 from offset 30 gives
        // 50.
        val remainingOffset = calculatedOffset - currentOffset

        if (animationSpec.computeKey(Callbacks(getOffset()), Callbacks(getOffset() + remainingOffset), entry) == 0L) {
            AnimationRunner.decay(offsetAnimatable, remainingOffset)
        } else {
            AnimationRunner.springTo(offsetAnimatable, remainingOffset, animation)
        }
    }
}
