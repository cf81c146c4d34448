/*
 * A marker target at a data x and a canvas x whose points list can be filled after construction.
 */
package unnamed

internal data class MutableLineCartesianLayerMarkerTarget(
  override val x: Double,
  override val canvasX: Float,
) : LineCartesianLayerMarkerTarget {
  public val points: MutableList<Any> = mutableListOf()

  // The points are part of equality, hashing and the string form.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MutableLineCartesianLayerMarkerTarget) return false
    // Doubles and floats are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0.
    // Because points is mutable, adding to it changes both equality and the hash.
    return x.compareTo(other.x) == 0 && canvasX.compareTo(other.canvasX) == 0 && points == other.points
  }

  override fun hashCode(): Int = (x.hashCode() * 31 + canvasX.hashCode()) * 31 + points.hashCode()

  override fun toString(): String =
    "MutableLineCartesianLayerMarkerTarget(x=" + x + ", canvasX=" + canvasX + ", points=" + points + ")"
}
