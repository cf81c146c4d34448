/*
 * Describes a serializable blur effect whose first item, when it is a SliderValue, supplies a
 * radius evaluated against the swipe animation state. drawBlur turns a positive radius into a
 * NORMAL BlurMaskFilter on the Android paint behind the given Paint2. The DefaultConfig cache
 * keeps the last radius, so a repeat call with the same paint and radius leaves the filter as it
 * is.
 */
package unnamed

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import kotlinx.serialization.Serializable

@Serializable
class BlurEffect(
    override val items: List<DiscriminatedValue>,
    override val name: String? = null,
    override val matchName: String? = null,
    override val index: Int? = null,
    val hidden: Boolean = true,
) : CompanionSerializerSource() {

    /**
     * Items go through unwrap; the other properties are copied as they are.
     */
    override fun duplicate(): CompanionSerializerSource {
        return BlurEffect(
            items = items.map { it.unwrap() },
            name = name,
            matchName = matchName,
            index = index,
            hidden = hidden,
        )
    }

    override fun prepare(state: SwipeAnimState) {}

    override fun drawBlur(paint: Paint2, state: SwipeAnimState, cache: DefaultConfig) {
        val sliderValue = items.getOrNull(0) as? SliderValue
        val nonNullDelegate = sliderValue?.amount
        val blurRadius = nonNullDelegate?.evaluate(state)
        // A missing first item, a first item that is not a SliderValue, a null result or a radius
        // of zero or less leaves the paint untouched.
        if (blurRadius == null || blurRadius <= 0f) return

        // Only touch the paint when it or the radius changed since the last call
        if (paint !== cache.lastPaint || blurRadius != cache.lastRadius) {
            val localCache = PaintDefaults.localCache
            val androidPaint: Paint = WhitespaceNodeTypes.toAndroidPaint(paint)
            if (blurRadius > 0.0f) {
                // The filter radius is blurRadius times blurScale; for example, 3 with a scale of
                // 2 gives 6.
                androidPaint.maskFilter = BlurMaskFilter(blurRadius * PaintDefaults.blurScale, BlurMaskFilter.Blur.NORMAL)
            } else {
                androidPaint.maskFilter = null
            }

            cache.lastRadius = blurRadius
        }
    }
}
