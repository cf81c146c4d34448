/*
 * A suspend callback that samples the ScaleSource. When the sample is not NaN, it animates a float
 * from the anchor's current value by itemWidth, through targetCallback and a ContinuationRequest
 * that wraps the AnchorUpdater.
 */
package unnamed

internal class ScaleAnimationLambda2(
    val owner: VisibilityController,
    val itemWidth: Float,
    val targetCallback: AnimationHolder,
) : suspend (AnchorUpdater, ScaleSource, Sample) -> Unit {

    override suspend fun invoke(
        anchorUpdater: AnchorUpdater,
        scaleSource: ScaleSource,
        sample: Sample,
    ) {
        val source = scaleSource as SampleProcessor
        val sampleTimeMs = source.sampleValue(sample = sample)
        if (!sampleTimeMs.isNaN()) {
            // A NaN anchor value is replaced by 0, so the animation never starts from NaN.
            val downTimeMs = if (owner.anchor.currentValue().isNaN()) 0f else owner.anchor.currentValue()
            animateFloatTo(
                initialValue = downTimeMs,
                fromTimeMs = sampleTimeMs,
                forwardChange = itemWidth,
                width = targetCallback,
                it = ContinuationRequest(
                    owner = anchorUpdater,
                    request = 1,
                ),
            )
        }
    }
}
