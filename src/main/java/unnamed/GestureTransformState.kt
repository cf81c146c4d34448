/*
 * Holds a gesture-driven transform: five Compose animatables for scale X/Y, offset, color and
 * origin, alongside start, target and snapshot values and a phase kept in Compose state.
 * settleTransform snaps every animatable to its target and records the pointer snapshot's current
 * values. Only when the phase is MutatingPendingCatchUp does it then animate four animatables
 * toward those snapshot values in parallel before moving to Mutating. The phase predicates read
 * the same state object, so transitions are observable by Compose readers.
 */
package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import kotlin.time.TimeSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class GestureTransformState {
    var session: TransformSession? = null
    var host: TransformHost? = null
    var startListener: StartListener? = null
    var endListener: EndListener? = null
    val mutationPhase: MutableState<MutationPhase> = mutableStateOf(MutationPhase.Idle)
    val pointerSnapshot: GestureState2 = GestureState2()
    /**
     * Marked once at construction on the monotonic clock, so it is unaffected by wall-clock
     * changes.
     */
    val startTime = TimeSource.Monotonic.markNow()
    var startColor: Color = Color(0)
    var startScaleX: Float = 1.0f
    var startScaleY: Float = 1.0f
    var startOrigin: TransformOrigin = TransformOrigin(0.5f, 0.5f)
    var startOffset: Offset = Offset.Zero

    // Values the animatables are snapped to when settling
    var targetScaleX: Float = 1.0f
    var targetScaleY: Float = 1.0f
    var targetOffset: Offset = Offset.Zero
    var targetColor: Color = Color(0)
    var targetOrigin: TransformOrigin = TransformOrigin(0.5f, 0.5f)

    // Values read from the pointer snapshot while settling
    var snapshotScaleX: Float = 1.0f
    var snapshotScaleY: Float = 1.0f
    var snapshotColor: Color = Color(0)
    var snapshotOrigin: TransformOrigin = TransformOrigin(0.5f, 0.5f)

    /**
     * Built on first access with no synchronization, so these must be touched from a single
     * thread; scales start at identity.
     */
    val scaleXAnimatable by lazy(LazyThreadSafetyMode.NONE) { Animatable(1.0f) }
    val scaleYAnimatable by lazy(LazyThreadSafetyMode.NONE) { Animatable(1.0f) }
    val offsetAnimatable by lazy(LazyThreadSafetyMode.NONE) { Animatable(Offset.Zero, Offset.VectorConverter) }
    val colorAnimatable by lazy(LazyThreadSafetyMode.NONE) {
        Animatable(Color(0), Color.VectorConverter(ColorSpaces.Srgb))
    }
    /**
     * The converter stores the two pivot fractions as a 2D vector, letting the origin animate like
     * any other vector value.
     */
    val originAnimatable by lazy(LazyThreadSafetyMode.NONE) {
        Animatable(
            TransformOrigin(0.5f, 0.5f),
            TwoWayConverter<TransformOrigin, AnimationVector2D>(
                { AnimationVector2D(it.pivotFractionX, it.pivotFractionY) },
                { TransformOrigin(it.v1, it.v2) }
            )
        )
    }

    fun getState(): MutationPhase = mutationPhase.value

    fun isHandoff(): Boolean = getState() == MutationPhase.Handoff

    /**
     * Only these three phases count as mutating; Handoff and Idle do not.
     */
    fun isMutating(): Boolean = getState() == MutationPhase.MutatingPendingCatchUp ||
        getState() == MutationPhase.MutatingCatchingUp ||
        getState() == MutationPhase.Mutating

    /**
     * Snaps every animatable to its target, then, if a catch-up is pending,
     * runs it and moves on to plain mutating.
     */
    suspend fun settleTransform() {
        // Targets are copied to locals before the first suspension, so the snaps use the values
        // present at entry.
        val scaleX = targetScaleX
        val scaleY = targetScaleY
        val offset = targetOffset
        val color = targetColor
        val origin = targetOrigin
        val gs = pointerSnapshot
        // Any value the snapshot lacks falls back to scale 1, Color(0) or a centered origin, and a
        // pending catch-up then animates toward that default.
        snapshotScaleX = if (gs.hasScaleX()) gs.scaleX.floatValue else 1.0f
        snapshotScaleY = if (gs.hasScaleY()) gs.scaleY.floatValue else 1.0f
        snapshotColor = if (gs.hasColor()) gs.color.value else Color(0)
        snapshotOrigin = if (gs.hasTransformOrigin.value) gs.transformOrigin.value else TransformOrigin(0.5f, 0.5f)
        scaleXAnimatable.snapTo(scaleX)
        scaleYAnimatable.snapTo(scaleY)
        offsetAnimatable.snapTo(offset)
        colorAnimatable.snapTo(color)
        originAnimatable.snapTo(origin)
        // Outside a pending catch-up, the call ends with everything snapped to its target.
        if (getState() != MutationPhase.MutatingPendingCatchUp) {
            return
        }
        mutationPhase.value = MutationPhase.MutatingCatchingUp
        // coroutineScope returns only after all four animations finish; offset is not animated and
        // stays at targetOffset.
        coroutineScope {
            launch { scaleXAnimatable.animateTo(snapshotScaleX) }
            launch { scaleYAnimatable.animateTo(snapshotScaleY) }
            launch { colorAnimatable.animateTo(snapshotColor) }
            launch { originAnimatable.animateTo(snapshotOrigin) }
        }
        // The phase is checked again because it may have changed while the animations suspended; a
        // phase set meanwhile is left as is.
        if (getState() == MutationPhase.MutatingCatchingUp) {
            mutationPhase.value = MutationPhase.Mutating
        }
    }
}
