/*
 * Three function objects recompute a value from their captured state on every call and keep
 * nothing between calls. AnimatedSizeLambda2 turns a positive reading from the stored provider
 * into a primary distance and an optional secondary one. The other two return a DimenUtils. It is
 * zero while the model is in ConnectedState; otherwise it is scaled by progress or grown by the
 * extra size.
 */
package unnamed

class AnimatedSizeLambda2(
    private val scale: Float,
    private val metric: MetricBase,
    private val state: MutableValueState<() -> Double>,
) : () -> Pair<DistanceValue, DistanceValue?>? {
    override operator fun invoke(): Pair<DistanceValue, DistanceValue?>? {
        // Only a positive value yields a distance pair
        val mpp = state.value.invoke().takeIf { it > 0.0 } ?: return null
        // Both distances below come from this one converted value, each using its own unit factor.
        val pixels = UnitConversions.convert(mpp, ConversionUnit.base) * scale
        val primary = DistanceValue(DistanceMath.toDistance(metric.primary.factor, pixels))
        val secondaryUnit = metric.secondary
        // The secondary distance exists only when the metric defines a secondary unit; otherwise
        // the pair carries null in that place.
        val secondary = if (secondaryUnit != null) {
            DistanceValue(DistanceMath.toDistance(secondaryUnit.factor, pixels))
        } else {
            null
        }
        return Pair(primary, secondary)
    }
}

class AnimatedSizeLambda(
    private val model: ProgressModel,
    private val size: Float,
    private val extraSize: valueState2<DimenUtils>,
) : () -> DimenUtils {
    override operator fun invoke(): DimenUtils {
        var result = 0f
        if (model.state() != ConnectedState) {
            // A non-positive extra size makes the result follow progress, e.g. progress 0.5 with
            // size 40 gives 20; a positive extra size of 8 gives the fixed 48 instead.
            result = if (DimenUtils.compare(extraSize.value.value, 0f) <= 0) {
                model.progress() * size
            } else {
                size + extraSize.value.value
            }
        }
        return DimenUtils(result)
    }
}

class AnimatedSizeLambda1(
    private val model: ProgressModel,
    private val size: Float,
    private val extraSize: valueState2<DimenUtils>,
) : () -> DimenUtils {
    override operator fun invoke(): DimenUtils {
        var result = 0f
        if (model.state() != ConnectedState) {
            result = if (DimenUtils.compare(extraSize.value.value, 0f) <= 0) {
                // Same rule as AnimatedSizeLambda with 36 added to the base size, e.g. progress
                // 0.5 and size 40 gives 0.5 * 76 = 38.
                model.progress() * (size + 36.0f)
            } else {
                size + 36.0f + extraSize.value.value
            }
        }
        return DimenUtils(result)
    }
}
