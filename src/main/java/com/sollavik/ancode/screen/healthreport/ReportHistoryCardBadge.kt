/*
 * Shows a history card's status badge from the record's status, tinted with the given colour;
 * being a BoxScope extension, it can only be called inside a Box.
 */
package com.sollavik.ancode.screen.healthreport

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.sollavik.ancode.vm.HealthReportRecord

@Composable
private fun BoxScope.ReportHistoryCardBadge(
    item: HealthReportRecord,
    statusColor: Color
) {
    ReportStatusBadge(
        status = item.status,
        accent = statusColor
    )
}
