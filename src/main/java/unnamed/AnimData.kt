/*
 * Pairs a two-dimensional size animation with the size it started from.
 */
package unnamed

private data class AnimData(
    val anim: Animatable<IntSize, AnimationVector2D>,
    var startSize: IntSize
)
