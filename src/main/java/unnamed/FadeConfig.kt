/*
 * Holds an alpha value together with an animation spec as one value.
 */
package unnamed

data class FadeConfig(val alpha: Float, val animationSpec: AnimationSpec3)
