/*
 * Mutable holder of six per-minute integer series, with value equality over all six and a readable
 * string form.
 */
package unnamed

class Spo2hMinuteData {
  @JvmField var spo2hValue: List<Int>? = null

  @JvmField var apneaCount: List<Int>? = null

  @JvmField var apneaResult: List<Int>? = null

  @JvmField var hypoxiaTime: List<Int>? = null

  @JvmField var cardiacLoad: List<Int>? = null

  @JvmField var checkFlag: List<Int>? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Spo2hMinuteData) {
      return false
    }
    // Lists compare by content, and two null fields count as equal.
    return spo2hValue == other.spo2hValue &&
      apneaCount == other.apneaCount &&
      apneaResult == other.apneaResult &&
      hypoxiaTime == other.hypoxiaTime &&
      cardiacLoad == other.cardiacLoad &&
      checkFlag == other.checkFlag
  }

  /**
   * All six fields must be non-null here, because !! throws NullPointerException otherwise. Hashes
   * combine with multiplier 31: list hashes 1 then 2 give 1*31+2 = 33.
   */
  override fun hashCode(): Int {
    var result = spo2hValue!!.hashCode()
    result = result * 31 + apneaCount!!.hashCode()
    result = result * 31 + apneaResult!!.hashCode()
    result = result * 31 + hypoxiaTime!!.hashCode()
    result = result * 31 + cardiacLoad!!.hashCode()
    result = result * 31 + checkFlag!!.hashCode()
    return result
  }

  /**
   * Null fields print as the text null.
   */
  override fun toString(): String =
    "Spo2hMinuteData(spo2hValue=" + spo2hValue +
      ", apneaCount=" + apneaCount +
      ", apneaResult=" + apneaResult +
      ", hypoxiaTime=" + hypoxiaTime +
      ", cardiacLoad=" + cardiacLoad +
      ", checkFlag=" + checkFlag + ")"
}
