/*
 * Mutable, serializable record of one sleep period, holding sleep figures and the
 * sleepDown/sleepUp bounds that SleepDataMerger clusters and combines.
 */
package com.sollavik.ancode.core.bluethooth.data

import com.sollavik.ancode.core.util.now
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The class is open and date is open, so subclasses may override date.
 */
@Serializable
open class SleepData(
    open var date: LocalDate,
    var caliFlag: Int = 0,
    var sleepQuality: Int = 0,
    var wakeCount: Int = 0,
    var deepSleepTime: Int = 0,
    var lowSleepTime: Int = 0,
    var allSleepTime: Int = 0,
    var sleepLine: String = "",
    var sleepDown: LocalDateTime = LocalDateTime.now(),//同睡眠时间段的开始时间
    var sleepUp: LocalDateTime = LocalDateTime.now()//同睡眠时间段的结束时间
)
