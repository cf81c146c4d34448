package com.sollavik.ancode.core.bluethooth.data

import com.sollavik.ancode.core.util.now
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * One night of the band's precision sleep record (PrecisionSleepParser): the plain sleep fields
 * plus the scores, phase durations, the raw curve and the insomnia section.
 */
@Serializable
class SleepPrecisionData : SleepData(LocalDate.now()) {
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

    /** Minutes per point of the sleep curve. */
    var onePointDuration: Int = 0

    /** 1: one byte per point; 2: the curve is converted first. */
    var accurateType: Int = 0

    /** The curve as the hex text it came in. */
    var sleepSourceStr: String = ""

    var insomniaTag: Int = 0
    var insomniaScore: Int = 0
    var insomniaTimes: Int = 0
    var insomniaLength: Int = 0
    var insomniaBeanList: List<InsomniaTimeData> = emptyList()

    @set:JvmName("assignInsomniaDuration")
    var insomniaDuration: Int = 0

    fun setInsomniaDuration(minutes: Int) {
        insomniaDuration = minutes
    }

    /** Falling asleep and waking up; the record belongs to the day of waking. */
    fun setPrecisionDate(start: LocalDateTime, end: LocalDateTime) {
        sleepDown = start
        sleepUp = end
        date = end.date
    }
}
