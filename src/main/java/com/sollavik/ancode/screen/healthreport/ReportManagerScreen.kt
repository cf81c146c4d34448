package com.sollavik.ancode.screen.healthreport

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.vo.HealthReportStatus
import com.sollavik.ancode.api_contract.vo.HealthReportType
import com.sollavik.ancode.common.ui_components.LoadData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.back
import com.sollavik.ancode.resources.delete
import com.sollavik.ancode.resources.refresh
import com.sollavik.ancode.resources.report_loading
import com.sollavik.ancode.resources.report_regenerate
import com.sollavik.ancode.resources.report_syncing
import com.sollavik.ancode.resources.report_view_details
import com.sollavik.ancode.vm.HealthReportRecord
import com.sollavik.ancode.vm.ReportIconType
import com.sollavik.ancode.vm.ReportPeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.jetbrains.compose.resources.stringResource

@Composable
private fun backContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back))
}

@Composable
private fun refreshContent() {
    Icon(Icons.Default.Refresh, stringResource(Res.string.refresh))
}

@Composable
private fun viewDetailsContent() {
    // The description is null because the label text next to it already names the action.
    Icon(Icons.Default.Info, null, Modifier.size(16.dp))
    Text(stringResource(Res.string.report_view_details))
}

@Composable
private fun RowScope.deleteConfirmContent() {
    Text(stringResource(Res.string.delete))
}

@Composable
private fun LazyItemScope.loadingContent() {
    LoadData(
        Modifier.padding(top = 4.dp),
        stringResource(Res.string.report_loading),
        stringResource(Res.string.report_syncing)
    )
}

@Composable
private fun regenerateContent() {
    // Same icon as refreshContent, but unlabelled and 16dp because the text follows it.
    Icon(Icons.Default.Refresh, null, Modifier.size(16.dp))
    Text(stringResource(Res.string.report_regenerate))
}

@Composable
private fun deleteContent() {
    Icon(Icons.Default.Delete, null, Modifier.size(16.dp))
    Text(stringResource(Res.string.delete))
}

// Sample records rendered with their summary and history cards.
@Composable
private fun reportListContent() {
    // These records cover every status, a null deviceMac and a deviceMac that is not an address.
    // The last two records leave deviceModel at its default.
    val reports = listOf(
        HealthReportRecord(
            1L,
            "每日健康日报",
            "2025-01-15 08:30",
            LocalDateTime(2025, 1, 15, 8, 30),
            LocalDate(2025, 1, 15),
            2,
            ReportPeriod.Daily,
            HealthReportType.DAILY,
            HealthReportStatus.SUCCESS,
            deviceMac = "A4:C1:38:7B:2D:9E",
            deviceModel = "G08",
            icon = ReportIconType.Document
        ),
        HealthReportRecord(
            2L,
            "每日健康日报",
            "2025-01-16 08:35",
            LocalDateTime(2025, 1, 16, 8, 35),
            LocalDate(2025, 1, 16),
            1,
            ReportPeriod.Daily,
            HealthReportType.DAILY,
            HealthReportStatus.PROCESSING,
            deviceMac = "A4:C1:38:7B:2D:9E",
            deviceModel = "G08",
            icon = ReportIconType.Document
        ),
        HealthReportRecord(
            3L,
            "周度趋势分析报告",
            "2025-01-12 09:10",
            LocalDateTime(2025, 1, 12, 9, 10),
            LocalDate(2025, 1, 12),
            1,
            ReportPeriod.Weekly,
            HealthReportType.WEEKLY,
            HealthReportStatus.SUCCESS,
            deviceMac = "A4:C1:38:7B:2D:9E",
            deviceModel = "G08",
            icon = ReportIconType.Trend
        ),
        HealthReportRecord(
            4L,
            "月度健康综合报告",
            "2025-01-01 09:20",
            LocalDateTime(2025, 1, 1, 9, 20),
            LocalDate(2025, 1, 1),
            1,
            ReportPeriod.Monthly,
            HealthReportType.MONTHLY,
            HealthReportStatus.FAILED,
            deviceMac = null,
            icon = ReportIconType.Archive
        ),
        HealthReportRecord(
            5L,
            "每日健康日报",
            "2025-01-14 08:25",
            LocalDateTime(2025, 1, 14, 8, 25),
            LocalDate(2025, 1, 14),
            1,
            ReportPeriod.Daily,
            HealthReportType.DAILY,
            HealthReportStatus.FAILED,
            deviceMac = "未关联设备",
            icon = ReportIconType.Document
        )
    )
    // verticalScroll composes every card at once, unlike a lazy list. Padding placed after the
    // scroll sits inside the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The total is reports.size, so the three counts add up to it only when every record is
        // SUCCESS, PROCESSING or FAILED. Here that gives 5 = 2 + 1 + 2.
        ReportSummary(
            reports.size,
            reports.count { it.status == HealthReportStatus.SUCCESS },
            reports.count { it.status == HealthReportStatus.PROCESSING },
            reports.count { it.status == HealthReportStatus.FAILED }
        )
        // Cards appear in list order with no sorting by date, and every action callback is empty.
        reports.forEach { report ->
            ReportHistoryCard(report, {}, {}, {})
        }
    }
}
