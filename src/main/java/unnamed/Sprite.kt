/*
 * Wraps a sprite URL expression as a feature property value.
 */
package unnamed

public data class Sprite(
  public val value: Expression.SpriteUrl
) : FeatureProperty
