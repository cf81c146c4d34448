/*
 * Data class that wraps one RenderValue as a FeatureProperty.
 */
package unnamed

data class RenderFrame(
    val value: RenderValue
) : FeatureProperty {
}
