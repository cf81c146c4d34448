/*
 * Holds one day of a week row: its label, date, and whether it is today and enabled.
 */
package com.sollavik.ancode.screen.component

import kotlinx.datetime.LocalDate

data class WeekDay(
    val label: String,
    val date: LocalDate,
    val isToday: Boolean,
    val isEnabled: Boolean
)
