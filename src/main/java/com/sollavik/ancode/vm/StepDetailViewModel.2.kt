package com.sollavik.ancode.vm

import unnamed.DateOps
import unnamed.DatePeriodValue
import unnamed.LocalDate2

/**
 * WEEK steps back by the weekday's ordinal, so the week starts on the ordinal-0 weekday. An anchor
 * with ordinal 2 steps back 2.
 */
fun StepRange.startOf(anchor: LocalDate2): LocalDate2 = when (this) {
    StepRange.DAY -> anchor
    StepRange.WEEK -> DateOps.plus(anchor, DatePeriodValue(-anchor.isoDayOfWeek.ordinal, 3))
    StepRange.MONTH -> LocalDate2(anchor.localDate.year, anchor.month, 1)
}

fun StepRange.endOf(anchor: LocalDate2): LocalDate2 = when (this) {
    StepRange.DAY -> anchor
    // End is measured from startOf, not the anchor, so it lands 6 steps after the week's first
    // day.
    StepRange.WEEK -> DateOps.plus(startOf(anchor), DatePeriodValue(6, 3))
    StepRange.MONTH -> DateOps.plus(LocalDate2(anchor.localDate.year, anchor.month, 1), DatePeriodValue(-1, 1))
}

fun StepRange.overviewTitle(day: String, week: String, month: String): String {
    val period = when (this) {
        StepRange.DAY -> day
        StepRange.WEEK -> week
        StepRange.MONTH -> month
    }
    // Appends the overview suffix to the chosen word. For WEEK, week="周" gives "周概览".
    return period + "概览"
}
