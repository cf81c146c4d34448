/*
 * Holds the settings that style a chip and gives them value equality, so two styles with the same
 * values compare equal and hash alike.
 */
package unnamed

internal class ChipStyle(
  val enabled: Boolean,
  val radius: Float,
  val fill: BrushStyle,
  val border: BorderStyle,
  val textStyle: TextStyleSpec,
  val chipShape: ChipShapeSpec,
  val elevation: ElevationSpec
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ChipStyle) return false
    // Radius goes through Float.compareTo, so NaN equals NaN and 0.0 differs from -0.0, which
    // matches the Float.hashCode used below.
    return enabled == other.enabled &&
      radius.compareTo(other.radius) == 0 &&
      fill == other.fill &&
      border == other.border &&
      textStyle == other.textStyle &&
      chipShape == other.chipShape &&
      elevation == other.elevation
  }

  /**
   * Folds every field in the same order as equals, multiplying by 31 at each step.
   */
  override fun hashCode(): Int {
    var result = enabled.hashCode()
    result = 31 * result + radius.hashCode()
    result = 31 * result + fill.hashCode()
    result = 31 * result + border.hashCode()
    result = 31 * result + textStyle.hashCode()
    result = 31 * result + chipShape.hashCode()
    result = 31 * result + elevation.hashCode()
    return result
  }
}
