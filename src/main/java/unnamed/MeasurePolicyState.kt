/*
 * Holds a measure policy, a density value and a replaceable FloatRect policy, along with lists
 * that start empty.
 */
package unnamed

import java.util.ArrayList

class MeasurePolicyState(
    val measurePolicy: (Any?, Any?) -> Any?,
    val density: Insets2
) : PolicyHolder {

  private val layoutState: LocationSession
  private val measurables: ArrayList<Any?>
  private val placeables: ArrayList<Any?>
  private var policy: FloatRect

  init {
    layoutState = LocationSession(measurePolicy)
    measurables = ArrayList()
    val k = ArrayList<Any?>()
    placeables = ArrayList(k)
    policy = FloatRect.Default
  }

  override fun setPolicy(policy: FloatRect) {
    this.policy = policy
  }

  /**
   * Equality and hashing use only measurePolicy and density plus fixed constants. layoutState, the
   * lists and any policy set through setPolicy never affect them.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true; return other is MeasurePolicyState &&
      this.measurePolicy == other.measurePolicy &&
      Dimens.areEqual(8.0f, 8.0f) &&
      Dimens.areEqual(8.0f, 8.0f) &&
      Dimens.areEqual(10.0f, 10.0f) &&
      Dimens.areEqual(16.0f, 16.0f) &&
      this.density == other.density
  }

  override fun hashCode(): Int {
    var result = measurePolicy.hashCode()
    result = 31 * result + 8.0f.hashCode()
    result = 31 * result + 8.0f.hashCode()
    result = 31 * result + 10.0f.hashCode()
    result = 31 * result + 16.0f.hashCode()
    return 31 * result + density.hashCode()
  }
}
