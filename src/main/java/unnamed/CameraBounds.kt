/*
 * Holds a LatLngBounds area, an unbounded flag and minimum and maximum zoom and pitch values, with
 * toString, equals and hashCode written out field by field in constructor order.
 */
package unnamed

data class CameraBounds (val bounds: LatLngBounds, val unbounded: Boolean, val minZoom: Double, val maxZoom: Double, val minPitch: Double, val maxPitch: Double){
 override fun toString(): String {
  return "CameraBounds(bounds=${ this.bounds }, unbounded=${ this.unbounded }, minZoom=${ this.minZoom }, maxZoom=${ this.maxZoom }, minPitch=${ this.minPitch }, maxPitch=${ this.maxPitch })"
 }
 override fun hashCode(): Int {
  var result = this.bounds.hashCode()
  // Each field is folded in with the usual multiply-by-31 step, so any field added to equals must
  // also be added here to keep equal objects hashing alike.
  result = (result * 31) + this.unbounded.hashCode()
  result = (result * 31) + this.minZoom.hashCode()
  result = (result * 31) + this.maxZoom.hashCode()
  result = (result * 31) + this.minPitch.hashCode()
  result = (result * 31) + this.maxPitch.hashCode()
  return result
 }
 override fun equals(other: Any?): Boolean {
  if (this === other) {
   return true
  }
  if (other !is CameraBounds) {
   return false
  }
  if ((this.bounds) != (other.bounds)) {
   return false
  }
  if ((this.unbounded) != (other.unbounded)) {
   return false
  }
  // compareTo rather than == makes NaN equal NaN and 0.0 differ from -0.0, matching the
  // Double.hashCode values used above.
  if ((this.minZoom).compareTo(other.minZoom) != 0) {
   return false
  }
  if ((this.maxZoom).compareTo(other.maxZoom) != 0) {
   return false
  }
  if ((this.minPitch).compareTo(other.minPitch) != 0) {
   return false
  }
  if ((this.maxPitch).compareTo(other.maxPitch) != 0) {
   return false
  }
  return true
 }
}
