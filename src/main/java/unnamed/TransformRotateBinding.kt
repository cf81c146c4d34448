/*
 * Holds the settings for a rotate gesture, with equals, hashCode and toString written out over all
 * six properties.
 */
package unnamed

class TransformRotateBinding constructor(
  val enabled: Boolean,
  val pointerTypes: Set<InputMode>?,
  val startAngle: Double,
  val anchor: InputMode,
  val rotationScale: Double,
  val allowDuringZoom: Boolean,
) {
  /**
   * startAngle and rotationScale are compared with ==, so for these Double values NaN never equals
   * NaN.
   */
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is TransformRotateBinding &&
      this.enabled == other.enabled &&
      this.pointerTypes == other.pointerTypes &&
      this.startAngle == other.startAngle &&
      this.anchor == other.anchor &&
      this.rotationScale == other.rotationScale &&
      this.allowDuringZoom == other.allowDuringZoom

  /**
   * Folds the fields in declaration order with factor 31; a null pointerTypes hashes to 0.
   */
  override fun hashCode(): Int {
    var result = enabled.hashCode()
    result = 31 * result + pointerTypes.hashCode()
    // modifiers is always null
    result = 31 * result
    result = 31 * result + startAngle.hashCode()
    result = 31 * result + anchor.hashCode()
    result = 31 * result + rotationScale.hashCode()
    result = 31 * result + allowDuringZoom.hashCode()
    return result
  }

  override fun toString(): String {
    // The class has no modifiers property; the text modifiers=null is fixed.
    return "TransformRotateBinding(enabled=$enabled, pointerTypes=$pointerTypes, modifiers=null, startAngle=$startAngle, anchor=$anchor, rotationScale=$rotationScale, allowDuringZoom=$allowDuringZoom)"
  }
}
