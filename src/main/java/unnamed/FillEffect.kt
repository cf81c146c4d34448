/*
 * A serializable effect that tints paint from its animated values and caches the last filter it
 * built. applyFill takes an optional color from the value at index 2 and scales its alpha by the
 * clamped opacity at index 6. It reuses the cached filter when both the paint and the color match.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal class FillEffect(
    override val values: List<DiscriminatedValue>,
    override val name: String? = null,
    override val matchName: String? = null,
    override val index: Int? = null,
    override val enabled: Boolean = true,
) : CompanionSerializerSource() {

    /**
     * Rebuilds the effect with each value replaced by its _value and keeps the other fields.
     */
    override fun copyWithMappedValues(): CompanionSerializerSource {
        return FillEffect(values.map {
            it._value
        }, name, matchName, index, enabled)
    }

    override fun applyFill(paint: Paint2, state: SwipeAnimState, cache: DefaultConfig) {
        // Value 2 holds the fill color, value 6 its opacity
        val colorArg = values.getOrNull(2) as? NamedValueArg
        val animatedColor = colorArg?.value
        val color = if (animatedColor != null) {
            val baseColor = toColor(animatedColor.interpolated(state))

            val opacityArg = values.getOrNull(6) as? SliderValue
            val opacity = opacityArg?.amount
            val alpha = if (opacity != null) {
                // An opacity of 1.4 clamps to 1, so a base alpha of 0.5 stays 0.5.
                opacity.interpolatedFloat(state).coerceIn(0f, 1f)
            } else {
                1f
            }
            baseColor.withAlpha(baseColor.alpha * alpha)
        } else {
            null
        }

        // A null color matches a cached null too, which keeps the paint unfiltered.
        if (paint === cache.paint && cache.color == color) {
            paint.colorFilter = cache.colorFilter
            return
        }

        paint.colorFilter = color?.let { ColorTintFilter(it.value, 5) }
        cache.colorFilter = paint.colorFilter
        cache.color = color
    }
}
