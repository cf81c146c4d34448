/*
 * Carries the range and date chosen on the calendar page.
 */
package com.sollavik.ancode.vm

import kotlinx.datetime.LocalDate

data class StepCalendarResult(
    val range: StepRange,
    val date: LocalDate
)
