/*
 * Keeps an offset in snapshot float state, clamped on every write to the range held in flingState.
 * It also carries nullable bounds and handles that are assigned from outside. animateOffset passes
 * an OffsetAnimationStep to mutatorMutex.mutate.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.ranges.coerceIn

public class OffsetAnimatable(
    public val lowerBoundValue: SensorReading?,
    public val upperBoundValue: SensorReading?,
    public val initialValueHolder: SensorReading,
    offset: Float,
    reverse: Boolean
) {
    public var bounds: BoundsInfo? = null

    public var pointerTracker: PointerTracker? = null

    public var gestureHandle: GestureHandle? = null

    public var animationHandle: AnimationHandle? = null

    public var lastVelocity: Float = 0f

    public var offset: Float
        get() = flingTarget.floatValue
        set(value) {
            // flingState starts as 0f..0f, so until that range is widened each write stores 0f.
            // For example, setting 5f stores 0f.
            flingTarget.floatValue = value.coerceIn(flingState.value)
        }

    public var reverse: Boolean = reverse

    public val flingTarget = mutableFloatStateOf(offset)

    public val flingState = mutableStateOf(0f..0f)

    public val isEnabled: Boolean = true

    public val mutatorMutex: Mutator = Mutator()

    public suspend fun animateOffset(targetOffset: Float, sensorMeasurements: Float) {
        mutatorMutex.mutate(OffsetAnimationStep(this, targetOffset, sensorMeasurements, null))
    }
}
