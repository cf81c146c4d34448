package com.sollavik.ancode.core.bluethooth.data

import com.sollavik.ancode.core.util.now
import kotlin.time.Duration.Companion.days
import com.sollavik.ancode.core.util.plus
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * One precision sleep record (A3 main block, A4/A7 insomnia, A5 curve). It is a SleepData, so the
 * readers and the merger take it like an ordinary record.
 */
class SleepPrecisionData : SleepData(date = LocalDate.now()) {
    var laster: Int = 0
    var next: Int = 0
    var sleepTag: Int = 0
    var getUpScore: Int = 0
    var deepScore: Int = 0
    var sleepEfficiencyScore: Int = 0
    var fallAsleepScore: Int = 0
    var sleepTimeScore: Int = 0
    var exitSleepMode: Int = 0
    var deepAndLightMode: Int = 0
    var otherDuration: Int = 0
    var firstDeepDuration: Int = 0
    var getUpDuration: Int = 0
    var getUpToDeepAve: Int = 0
    var onePointDuration: Int = 0
    var accurateType: Int = 0
    var sleepSourceStr: String = ""
    var insomniaTag: Int = 0
    var insomniaScore: Int = 0
    var insomniaTimes: Int = 0
    var insomniaLength: Int = 0
    var insomniaDuration: Int = 0
    var insomniaBeanList: List<InsomniaTimeData> = emptyList()

    /**
     * Sets the sleep span; like the plain sleep records, sleep that starts before 08:00 counts for
     * the previous day.
     */
    fun setPrecisionDate(start: LocalDateTime, end: LocalDateTime) {
        sleepDown = start
        sleepUp = end
        date = (if (start.hour < 8) start.plus((-1).days) else start).date
    }
}
