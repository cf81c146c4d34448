/*
 * Refreshes the report paging list whenever a ReportDeleted side effect arrives, so the removed
 * record drops out of view; other effects are ignored.
 */
package com.sollavik.ancode.screen.healthreport

import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import com.sollavik.ancode.vm.HealthReportRecord
import com.sollavik.ancode.vm.ReportManagerSideEffect
import kotlinx.coroutines.flow.FlowCollector

private class ReportDeletedCollector(
    private val currentReportPagingItems: State<LazyPagingItems<HealthReportRecord>>
) : FlowCollector<ReportManagerSideEffect> {
    override suspend fun emit(value: ReportManagerSideEffect) {
        if (value == ReportManagerSideEffect.ReportDeleted) {
            // Reading value at emit time refreshes the latest paging items, not those held at
            // construction.
            currentReportPagingItems.value.refresh()
        }
    }
}
