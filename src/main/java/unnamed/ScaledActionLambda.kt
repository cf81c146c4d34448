/*
 * One callable whose action is chosen by kind, with target and scale fixed at construction and p1
 * supplied per call. Kinds 0 and 1 set speed or duration on a Config, and 2 writes a clamped
 * inverse ratio. Kind 3 rescales bounds, 4 folds a map-state check into a boolean ref, 5 draws a
 * mini track, and any other kind advances a frame clock. Only kinds 4 and 5 return a result; the
 * rest return Unit.
 */
package unnamed

import com.sollavik.ancode.screen.drawMiniTrackContent
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlin.time.Duration

class ScaledActionLambda : (Any?) -> Any? {
    val kind: Int
    val scale: Float
    val target: Any

    /**
     * The BooleanRef form always selects kind 4.
     */
    constructor(scale: Float, target: Ref.BooleanRef) {
        this.kind = 4
        this.scale = scale
        this.target = target
    }

    constructor(target: Any, scale: Float, kind: Int) {
        this.kind = kind
        this.target = target
        this.scale = scale
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val easing = this.target as Easing
                val delegate = p1 as Config<*>
                // Weight 2 with scale 4 gives speed 0.5.
                delegate.speed = (easing as VerticalAlignElement).weight / scale
            }

            1 -> {
                val d = this.target as Duration
                val delegate = p1 as Config<*>
                delegate.duration = AnimationConstants.scaleDuration(scale, d)
            }

            2 -> {
                // With positive scale, value 30 and scale 120 store 0.75; values at or past scale
                // store 0.
                val src = this.target as AnimatedValue
                (src as SnapshotFloatState).setFloatValue(
                    1f - (((p1 as AnimatableValue<*, *>).value as Number).toFloat() / scale).coerceIn(
                        0f,
                        1f
                    )
                )
            }

            3 -> {
                val config = this.target as CirclePathGene
                val bounds = p1 as LocationInfo
                val cur = config.currentParallelism.floatValue()
                val length = Float.fromBits((bounds.size() and 0xffffffffL).toInt())
                // NaN or zero length would spoil the ratio below, so the bounds stay unchanged.
                if (!cur.isNaN() &&
                    !length.isNaN() &&
                    length != 0f
                ) {
                    bounds.setCenterX(computeScaleX(scale, bounds))
                    bounds.setCenterY(computeScaleY(scale, bounds))
                    // cur 1 and length 4 give (1 + 4) / 4 = 1.25.
                    bounds.setChildren(EGLExportImpl.EGLDisplay(0.5f, (cur + length) / length))
                }
            }

            4 -> {
                val src = this.target as Ref.BooleanRef
                val delegate = p1 as MapState
                val og = delegate.status() == "waiting"
                val calculate: Boolean = if (delegate.orientation() != null) {
                    val orientation = delegate.orientation()
                    // Horizontal needs scale at most 30; other orientations need scale above 30
                    // and at most 90.
                    if (orientation == Orientation2.Horizontal) scale <= 30.0f else scale > 30.0f && scale <= 90.0f
                } else {
                    false
                }
                // Once true, element stays true, so every later call returns false.
                src.element = src.element || (og && calculate)
                return !src.element
            }

            5 -> return drawMiniTrackContent(this.target as List<*>, scale, p1 as DrawContext)

            else -> {
                val src = this.target as Stoppable
                val currentFrameTime = p1 as Long
                val playing = src.isStopped
                val baseTime = src.timeState as MutableLongState
                if (!playing) {
                    // Long.MIN_VALUE marks that no base time is set yet, so the first running
                    // frame becomes the base.
                    if (baseTime.getValue() == Long.MIN_VALUE) {
                        baseTime.setValue(currentFrameTime)
                        src.holder.flag.value = true
                    }
                    val currentTime = currentFrameTime - baseTime.getValue()
                    var scaledTime = currentTime
                    if (scale > 0f && !scale.isNaN()) {
                        // Elapsed 1000 with scale 2.0 gives 500; a zero, negative or NaN scale
                        // leaves the time unscaled.
                        scaledTime = (currentTime.toDouble() / scale.toDouble()).roundToLong()
                    }
                    if (src.pending == null) {
                        (src.offset as MutableLongState).setValue(scaledTime)
                    }
                    src.update(
                        scaledTime,
                        if (scale > 0 && !scale.isNaN()) {
                            false
                        } else {
                            true
                        }
                    )
                }
            }
        }

        return Unit
    }

}
