package unnamed

import com.sollavik.ancode.core.bluethooth.data.BloodComponent

/**
 * Only the constructor properties take part in equals, hashCode and copy; the counts, points,
 * range and events set in the body do not.
 */
data class FiveMinuteData(
    var timeBean: LocalDateTime2,
    var sportFiveMinuteData: SportFiveMinuteData?,
    var sleep: ArrayList<Any>?,
    var rate: ArrayList<Any>?,
    var heart: ArrayList<Any>?,
    var breath: ArrayList<Any>?,
    var bp: ArrayList<Any>?,
    var bloodGlucose: Int,
    var hrvFiveMinuteData: HrvFiveMinuteData?,
    var spo2HMinuteData: Spo2hMinuteData?
) {
    var sampleCount: Int = 0

    var flagCount: Int = 0

    var scale: Float = 0f

    var sleepPoints: ArrayList<Any>? = null

    var ratePoints: ArrayList<Any>? = null

    var bpPoints: ArrayList<Any>? = null

    var bloodComponent: BloodComponent? = null

    var minValue: Float = 0f

    var maxValue: Float = 0f

    var statusCode: Int = 0

    var events: List<Any>? = null

}
