/*
 * Holds optional em and sp scale factors; null means absent.
 */
package unnamed

internal data class LayerExpressionContext(
  val emScale: Float? = null,
  val spScale: Float? = null
)
