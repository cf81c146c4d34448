/*
 * Immutable holder of nine optional camera settings, where null means a setting is left unset. The
 * constructor copies each parameter into a read-only property of the same name. Equals, hashCode
 * and toString all cover the nine fields in one fixed declaration order, so instances behave as
 * values.
 */
package unnamed

class CameraOptions(
  center: LatLng? = null,
  centerAltitude: Double? = null,
  padding: EdgeInsets? = null,
  anchor: ScreenPoint? = null,
  zoom: Double? = null,
  bearing: Double? = null,
  pitch: Double? = null,
  roll: Double? = null,
  fieldOfView: Double? = null
) {
  val center: LatLng? = center

  val centerAltitude: Double? = centerAltitude

  val padding: EdgeInsets? = padding

  val anchor: ScreenPoint? = anchor

  val zoom: Double? = zoom

  val bearing: Double? = bearing

  val pitch: Double? = pitch

  val roll: Double? = roll

  val fieldOfView: Double? = fieldOfView

  /**
   * Starts from center and folds in each later field as 31 * result + its hash, with null adding
   * 0. With every field null the result is 0; with only fieldOfView set it equals fieldOfView's
   * own hash.
   */
  override fun hashCode(): Int {
    var result = center?.hashCode() ?: 0
    result = 31 * result + (centerAltitude?.hashCode() ?: 0)
    result = 31 * result + (padding?.hashCode() ?: 0)
    result = 31 * result + (anchor?.hashCode() ?: 0)
    result = 31 * result + (zoom?.hashCode() ?: 0)
    result = 31 * result + (bearing?.hashCode() ?: 0)
    result = 31 * result + (pitch?.hashCode() ?: 0)
    result = 31 * result + (roll?.hashCode() ?: 0)
    result = 31 * result + (fieldOfView?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    // Compares the fields in declaration order and returns false at the first mismatch.
    if (this === other) return true
    if (other !is CameraOptions) return false
    if (center != other.center) return false
    if (centerAltitude != other.centerAltitude) return false
    if (padding != other.padding) return false
    if (anchor != other.anchor) return false
    if (zoom != other.zoom) return false
    if (bearing != other.bearing) return false
    if (pitch != other.pitch) return false
    if (roll != other.roll) return false
    if (fieldOfView != other.fieldOfView) return false
    return true
  }

  override fun toString(): String {
    val toStringResult = "CameraOptions(center=" + this.center + ", centerAltitude=" + this.centerAltitude + ", padding=" + this.padding + ", anchor=" + this.anchor + ", zoom=" + this.zoom + ", bearing=" + this.bearing + ", pitch=" + this.pitch + ", roll=" + this.roll + ", fieldOfView=" + this.fieldOfView + ")"
    return toStringResult
  }
}
