/*
 * Side effect whose single case signals a report generated for a date.
 */
package com.sollavik.ancode.vm

import kotlinx.datetime.LocalDate

sealed interface ReportDailyDataPreviewSideEffect {
    data class ReportGenerated(val date: LocalDate) : ReportDailyDataPreviewSideEffect
}
