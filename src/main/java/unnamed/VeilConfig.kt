/*
 * Veil settings: start and end colors, animation spec, parent-size flag.
 */
package unnamed

public data class VeilConfig(
    val initialColor: ColorValue,
    val targetColor: ColorValue,
    val animationSpec: AnimationSpec<Float>,
    val matchParentSize: Boolean,
)
