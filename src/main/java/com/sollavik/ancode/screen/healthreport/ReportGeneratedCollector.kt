/*
 * Calls onReportGenerated once for each ReportGenerated side effect; any other value falls through
 * the when, which has no else branch, without action.
 */
package com.sollavik.ancode.screen.healthreport

import com.sollavik.ancode.vm.ReportDailyDataPreviewSideEffect
import kotlinx.coroutines.flow.FlowCollector

private class ReportGeneratedCollector(private val onReportGenerated: () -> Unit) :
    FlowCollector<ReportDailyDataPreviewSideEffect> {
    override suspend fun emit(value: ReportDailyDataPreviewSideEffect) {
        when (value) {
            is ReportDailyDataPreviewSideEffect.ReportGenerated -> onReportGenerated()
        }
    }
}
