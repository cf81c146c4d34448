/*
 * Holds one five-minute block of health and activity readings. The constructor takes the time, the
 * activity data and nullable per-metric integer lists, and the body adds further metrics, flags
 * and point lists that are set after construction. Every property is mutable. Being a data class,
 * its equals, hashCode, copy and toString use only the ten constructor parameters, so two
 * instances that differ only in body properties compare equal.
 */
package unnamed

import com.sollavik.ancode.core.bluethooth.data.BloodComponent
import kotlinx.datetime.LocalDateTime

data class FiveMinuteData(
    var timeBean: LocalDateTime = LocalDateTime(2000, 1, 1, 0, 0),
    var sportFiveMinuteData: SportFiveMinuteData = SportFiveMinuteData(0, 0, 0, 0, 0, 0),
    var sleep: List<Int>? = null,
    var rate: List<Int>? = null,
    var heart: List<Int>? = null,
    var breath: List<Int>? = null,
    var bp: List<Int>? = null,
    var bloodGlucose: Int = -1,
    var hrvFiveMinuteData: HrvData? = null,
    var spo2HMinuteData: Spo2hMinuteData? = null
) {
    var bloodGlucoseRisk: Int = 0

    var resetTagContent: List<Int>? = null

    var pressure: Int = 0

    var met: Float = 0f

    var sportFlag: Int = 0

    var sportStatusList: List<Int>? = null

    var sleepSport: List<Int>? = null

    var sleepStatus: List<Int>? = null

    var baseTemperature: Float = 0f

    var temperature: Float = 0f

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
