package com.sollavik.ancode.screen.component

import kotlinx.datetime.LocalDate as LocalDate2

/**
 * Data class equality compares all four fields, including both flags.
 */
data class WeekDay(
    val label: String,
    val date: LocalDate2,
    val isToday: Boolean,
    val isEnabled: Boolean
)
