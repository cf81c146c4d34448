/*
 * Serializable animated color whose keyframes are turned into one color keyframe animation.
 * evaluate uses that animation unless a slot named by matchName supplies the color.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
internal class ShapeGroupContent(
    val items: List<VectorKeyframeData>,
    override val name: String? = null,
    override val index: Int? = null,
    val matchName: String? = null,
) : AnimatedColor(), FlowProcessor {

    /**
     * Built once at construction and excluded from serialization. A missing start or end stays
     * null rather than failing the conversion.
     */
    @Transient
    private val transform = ColorKeyframeAnimation(
        index,
        items.map {
            TimedValueAnimation(
                it.start?.toColor(),
                it.end?.toColor(),
                it.time,
                it.hold,
                it.inTangent,
                it.outTangent,
            )
        },
        colorOf(0),
        ::lerpColor,
    )

    override fun createValue(ctx: SharedContext): Color = convertColor(evaluate(ctx))

    // Falls back to the interface's lookup when the base lookup yields undefined.
    override suspend fun get(property: JsObject, runtime: EvalContext): JsObject {
        val value = super<AnimatedColor>.get(property, runtime)
        if (value !is JsUndefined) return value
        return super<FlowProcessor>.get(property, runtime)
    }

    override fun keyframes() = items

    /**
     * A copy is rebuilt from the constructor arguments, so it gets its own freshly built
     * animation.
     */
    override fun copyProperty(): AnimatedColor = ShapeGroupContent(items, name, index, matchName)

    // A value found under [matchName] takes precedence over the keyframes.
    override fun evaluate(ctx: SharedContext): Color {
        // If matchName is set but the lookup returns null, the keyframes are used, the same as
        // when matchName is absent.
        if (matchName != null) {
            val slot = ctx.runtimeContext.slots[matchName, ctx]
            if (slot != null) return slot.resolveColor(ctx)
            return transform.evaluate(ctx)
        }
        return transform.evaluate(ctx)
    }
}
