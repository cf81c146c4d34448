/*
 * Lists the user's health reports page by page through a paging source built on ServerApi, with
 * type and status filters, and lets the user open, preview or delete them. ReportManagerScreen
 * keeps the filters in ReportManagerViewModel and rebuilds a Pager whenever a filter changes. It
 * also refreshes the paged list each time the view model emits a side effect.
 * ReportManagerScreenContent owns the UI-only state: the pull-to-refresh flag, the record pending
 * deletion and the open filter sheet. It wires the delete dialog and the status sheet back to view
 * model callbacks. ReportHistoryList and ReportHistoryCard draw the summary chips, the record
 * cards with per-status actions, and a footer driven by the paging load states.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.HourglassTop
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.cards.ActionButton
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.report_all
import com.sollavik.ancode.resources.report_clear_status_filter
import com.sollavik.ancode.resources.report_count
import com.sollavik.ancode.resources.report_daily
import com.sollavik.ancode.resources.report_delete_confirm
import com.sollavik.ancode.resources.report_delete_title
import com.sollavik.ancode.resources.report_device_unlinked
import com.sollavik.ancode.resources.report_empty
import com.sollavik.ancode.resources.report_empty_filtered
import com.sollavik.ancode.resources.report_empty_hint
import com.sollavik.ancode.resources.report_filter_status
import com.sollavik.ancode.resources.report_filter_title
import com.sollavik.ancode.resources.report_generating_hint
import com.sollavik.ancode.resources.report_insufficient_data
import com.sollavik.ancode.resources.report_load_more_failed
import com.sollavik.ancode.resources.report_loading_more
import com.sollavik.ancode.resources.report_manager_title
import com.sollavik.ancode.resources.report_monthly
import com.sollavik.ancode.resources.report_status_completed
import com.sollavik.ancode.resources.report_status_failed
import com.sollavik.ancode.resources.report_status_generating
import com.sollavik.ancode.resources.report_this_item
import com.sollavik.ancode.resources.report_title_daily
import com.sollavik.ancode.resources.report_title_monthly
import com.sollavik.ancode.resources.report_title_weekly
import com.sollavik.ancode.resources.report_weekly
import com.sollavik.ancode.vm.ReportManagerViewModel
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.HorizontalDivider
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.InfiniteProgressIndicator
import top.yukonga.miuix.kmp.basic.Scaffold
import top.yukonga.miuix.kmp.basic.SmallTopAppBar
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.TabRow
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.VerticalDivider
import top.yukonga.miuix.kmp.extra.SuperBottomSheet
import top.yukonga.miuix.kmp.extra.SuperDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.utils.PressFeedbackType

/**
 * Back-arrow icon with the localized back description.
 */
@Composable
private fun backContent() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(Res.string.back))
}

/**
 * Refresh icon with the localized refresh description.
 */
@Composable
private fun refreshContent() {
    Icon(Icons.Default.Refresh, stringResource(Res.string.refresh))
}

/**
 * Small info icon followed by the view-details text. With no receiver scope, how the two are
 * arranged depends on the caller's layout.
 */
@Composable
private fun viewDetailsContent() {
    Icon(Icons.Default.Info, null, Modifier.size(16.dp))
    Text(stringResource(Res.string.report_view_details))
}

/**
 * Row content showing the localized delete text.
 */
@Composable
private fun RowScope.deleteConfirmContent() {
    Text(stringResource(Res.string.delete))
}

/**
 * Loading indicator with the loading and syncing texts, offset 4dp from the top, for use as a
 * lazy-list item.
 */
@Composable
private fun LazyItemScope.loadingContent() {
    LoadData(
        Modifier.padding(top = 4.dp),
        stringResource(Res.string.report_loading),
        stringResource(Res.string.report_syncing)
    )
}

/**
 * Small refresh icon followed by the regenerate text.
 */
@Composable
private fun regenerateContent() {
    Icon(Icons.Default.Refresh, null, Modifier.size(16.dp))
    Text(stringResource(Res.string.report_regenerate))
}

/**
 * Small delete icon followed by the delete text.
 */
@Composable
private fun deleteContent() {
    Icon(Icons.Default.Delete, null, Modifier.size(16.dp))
    Text(stringResource(Res.string.delete))
}

// Sample records rendered with their summary and history cards.
@Composable
private fun reportListContent() {
    // These records cover every status, a null deviceMacAddress and one that is not an address.
    // The last two records leave deviceName at its default.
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
            deviceMacAddress = "A4:C1:38:7B:2D:9E",
            deviceName = "G08",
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
            deviceMacAddress = "A4:C1:38:7B:2D:9E",
            deviceName = "G08",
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
            deviceMacAddress = "A4:C1:38:7B:2D:9E",
            deviceName = "G08",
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
            deviceMacAddress = null,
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
            deviceMacAddress = "未关联设备",
            icon = ReportIconType.Document
        )
    )
    // The whole column scrolls, so all five sample cards are composed at once rather than lazily.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The counts come from the full sample list: 5 in total, 2 successful, 1 processing and 2
        // failed, so the failed chip is shown.
        ReportSummary(
            reports.size,
            reports.count { it.status == HealthReportStatus.SUCCESS },
            reports.count { it.status == HealthReportStatus.PROCESSING },
            reports.count { it.status == HealthReportStatus.FAILED }
        )
        // The callbacks are no-ops, so the card buttons do nothing here.
        reports.forEach { report ->
            ReportHistoryCard(report, {}, {}, {})
        }
    }
}

/**
 * Marks completed reports in the summary chip and the status badge.
 */
private val ReportSuccessColor = Color(0xFF0BAA78)

/**
 * Marks processing reports in the chip and badge. At 10% alpha it is also the background of the
 * generating message.
 */
private val ReportProcessingColor = Color(0xFFF59E0B)

/**
 * Accent for weekly reports, used by accentColor for the type icon and meta chip.
 */
private val ReportWeeklyColor = Color(0xFF8B5CF6)

/**
 * Accent for monthly reports, used the same way as the weekly color.
 */
private val ReportMonthlyColor = Color(0xFFE59B12)

/**
 * onNavigate defaults to a no-op, so without it the view and preview actions do nothing.
 */
@Composable
fun ReportManagerScreen(
    onNavigateBack: () -> Unit,
    onNavigate: (Route) -> Unit = {},
) {
    val vm = koinViewModel<ReportManagerViewModel>()
    val state by vm.collectAsState()
    // Injected during composition so it can serve both as a remember key and as the paging
    // source's dependency.
    val serverApi = koinInject<ServerApi>()
    // A new pager is built whenever one of the filters changes.
    val reportPager = remember(state.selectedTypeIndex, serverApi, state.selectedStatusIndex) {
        // pageSize = 3 sets how many records each load asks for. PagingConfig's default first load
        // is three times that, so up to 9 records arrive on open. The factory builds a new paging
        // source on every refresh, which paging needs because an invalidated source cannot be
        // reused.
        Pager(PagingConfig(pageSize = 3)) {
            ReportManagerViewModel.ReportManagerPagingSource(
                serverApi,
                state.selectedTypeIndex,
                state.selectedStatusIndex,
            )
        }
    }
    // collectAsLazyPagingItems follows the current pager's flow. When the pager is replaced,
    // collection moves to the new flow and the list loads with the new filters.
    val reportPagingItems = reportPager.flow.collectAsLazyPagingItems()
    // Lets the long-lived collector below reach the LazyPagingItems of the latest pager, not the
    // one captured when it was launched.
    val currentReportPagingItems by rememberUpdatedState(reportPagingItems)

    // Keyed on vm, so it starts once per view model. Each side effect, whatever it carries,
    // refreshes whichever list is current.
    LaunchedEffect(vm) {
        vm.container.sideEffectFlow.collect {
            currentReportPagingItems.refresh()
        }
    }

    // The manual refresh calls the paging items' refresh directly and does not go through the view
    // model.
    ReportManagerScreenContent(
        typeIndex = state.selectedTypeIndex,
        statusIndex = state.selectedStatusIndex,
        reportPagingItems = reportPagingItems,
        onNavigate = onNavigate,
        onNavigateBack = onNavigateBack,
        onTypeSelect = vm::selectType,
        onStatusSelect = vm::selectStatus,
        onManualRefresh = { reportPagingItems.refresh() },
        onDelete = vm::deleteReport,
    )
}

/**
 * isRefreshing and filterMenuOpen are kept with rememberSaveable and survive configuration
 * changes. pendingDelete uses plain remember and is lost, which closes the delete dialog.
 */
@Composable
private fun ReportManagerScreenContent(
    typeIndex: Int,
    statusIndex: Int,
    reportPagingItems: LazyPagingItems<HealthReportRecord>,
    onNavigate: (Route) -> Unit,
    onNavigateBack: () -> Unit,
    onTypeSelect: (Int) -> Unit,
    onStatusSelect: (Int) -> Unit,
    onManualRefresh: () -> Unit,
    onDelete: (Long) -> Unit,
) {
    // Drives the pull-to-refresh indicator.
    var isRefreshing by rememberSaveable { mutableStateOf(false) }
    var pendingDelete by remember { mutableStateOf<HealthReportRecord?>(null) }
    var filterMenuOpen by rememberSaveable { mutableStateOf(false) }

    // The manual refresh indicator ends as soon as the refresh load is no longer running.
    LaunchedEffect(reportPagingItems.loadState.refresh) {
        // Also runs on first composition. Any refresh state other than Loading, including Error,
        // clears the indicator.
        if (reportPagingItems.loadState.refresh !is LoadState.Loading) {
            isRefreshing = false
        }
    }

    // Sets the indicator before asking for the reload, so the spinner shows at once. Both the
    // toolbar button and the pull gesture use this.
    fun refreshReports() {
        isRefreshing = true
        onManualRefresh()
    }

    Scaffold(
        topBar = {
            SmallTopAppBar(
                title = stringResource(Res.string.report_manager_title),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = ::refreshReports) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 16.dp)) {
            // Pull-to-refresh wraps only the history list; the top bar stays outside it.
            AppPullToRefresh(isRefreshing, ::refreshReports) {
                // The preview action navigates with the record's start date as text and its device
                // address, which may be null. Navigation for the primary action is decided inside
                // ReportHistoryList.
                ReportHistoryList(
                    typeIndex,
                    statusIndex,
                    reportPagingItems,
                    onNavigate,
                    onTypeSelect,
                    onFilterMenuOpen = { filterMenuOpen = true },
                    onPreviewData = { record ->
                        onNavigate(
                            Route.HealthReportDailyDataPreviewKey(
                                record.startDate.toString(),
                                record.deviceMacAddress,
                            )
                        )
                    },
                    onDeleteTarget = { pendingDelete = it },
                )
            }
        }
    }

    // The dialog is shown while a record is pending deletion. Dismissing it or cancelling clears
    // the record without deleting anything.
    SuperDialog(
        show = pendingDelete != null,
        title = stringResource(Res.string.report_delete_title),
        onDismissRequest = { pendingDelete = null },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Falls back to a generic item label when no record is pending.
            val itemTitle = pendingDelete?.let { localizedTitle(it) } ?: stringResource(Res.string.report_this_item)
            Text(
                text = stringResource(Res.string.report_delete_confirm, itemTitle),
                color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            ) {
                TextButton(text = stringResource(Res.string.cancel), onClick = { pendingDelete = null })
                // pendingDelete is cleared before onDelete runs, so the dialog starts closing at
                // once and a second tap finds nothing to delete. The visible list is not refreshed
                // here.
                Button(
                    onClick = {
                        pendingDelete?.let { record ->
                            pendingDelete = null
                            onDelete(record.id)
                        }
                    },
                    colors = ButtonDefaults.buttonColors(
                        contentColor = MiuixTheme.colorScheme.error,
                        color = MiuixTheme.colorScheme.errorContainer,
                    ),
                ) {
                    Text(stringResource(Res.string.report_delete_title))
                }
            }
        }
    }

    // This sheet offers only the status filter; the type filter is the tab row above the list.
    SuperBottomSheet(
        show = filterMenuOpen,
        title = stringResource(Res.string.report_filter_title),
        onDismissRequest = { filterMenuOpen = false },
    ) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = stringResource(Res.string.report_filter_status),
                style = MiuixTheme.textStyles.title4.copy(fontWeight = FontWeight.Medium),
            )
            // The tab position is the status index passed to onStatusSelect, with 0 as the all
            // tab. Choosing any tab also closes the sheet.
            TabRow(
                tabs = listOf(
                    stringResource(Res.string.report_all),
                    stringResource(Res.string.report_status_generating),
                    stringResource(Res.string.report_status_completed),
                    stringResource(Res.string.report_status_failed),
                ),
                selectedTabIndex = statusIndex,
                onTabSelected = {
                    onStatusSelect(it)
                    filterMenuOpen = false
                },
            )
            // The clear button appears only while a status filter is active. It resets the index
            // to 0, the same as choosing the first tab.
            if (statusIndex != 0) {
                TextButton(
                    text = stringResource(Res.string.report_clear_status_filter),
                    onClick = {
                        onStatusSelect(0)
                        filterMenuOpen = false
                    },
                )
            }
        }
    }
}

/**
 * Lays out the type tabs, the summary chips and the lazy list of cards with its loading and empty
 * states.
 */
@Composable
private fun ReportHistoryList(
    typeIndex: Int,
    statusIndex: Int,
    reportPagingItems: LazyPagingItems<HealthReportRecord>,
    onNavigate: (Route) -> Unit,
    onTypeSelect: (Int) -> Unit,
    onFilterMenuOpen: () -> Unit,
    onPreviewData: (HealthReportRecord) -> Unit,
    onDeleteTarget: (HealthReportRecord) -> Unit,
) {
    // itemSnapshotList.items holds only the non-null items loaded so far, so the summary grows as
    // pages arrive instead of showing a server total.
    val records = reportPagingItems.itemSnapshotList.items
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The tab position is the type index passed to onTypeSelect; 0 is the all tab.
        TabRow(
            tabs = listOf(
                stringResource(Res.string.report_all),
                stringResource(Res.string.report_daily),
                stringResource(Res.string.report_weekly),
                stringResource(Res.string.report_monthly),
            ),
            selectedTabIndex = typeIndex,
            onTabSelected = onTypeSelect,
        )

        // Summary of the records loaded so far
        ReportSummary(
            records.size,
            records.count { it.status == HealthReportStatus.SUCCESS },
            records.count { it.status == HealthReportStatus.PROCESSING },
            records.count { it.status == HealthReportStatus.FAILED },
        )

        val loadState = reportPagingItems.loadState
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The full-width spinner shows only when a refresh runs with nothing on screen. A
            // refresh over existing items keeps them visible and relies on the pull indicator.
            if (loadState.refresh is LoadState.Loading && reportPagingItems.itemCount == 0) {
                item {
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        InfiniteProgressIndicator()
                    }
                }
            }

            // Keys come from record ids, so ids must be unique across all loaded pages, because
            // the lazy list throws on duplicate keys. A placeholder that has not loaded yet
            // renders nothing.
            items(count = reportPagingItems.itemCount, key = reportPagingItems.itemKey { it.id }) { index ->
                val record = reportPagingItems[index] ?: return@items
                // Only a successful daily report opens the detail screen; for any other record the
                // primary callback does nothing. ReportHistoryCard shows that button only in the
                // same case.
                ReportHistoryCard(
                    item = record,
                    onPrimaryAction = {
                        if (record.reportType == HealthReportType.DAILY && record.status == HealthReportStatus.SUCCESS) {
                            onNavigate(Route.HealthReportDailyDetailKey(record.id))
                        }
                    },
                    onSecondaryAction = { onPreviewData(record) },
                    onTertiaryAction = { onDeleteTarget(record) },
                )
            }

            // Footer: empty state, or the state of loading further pages
            item {
                // The empty state needs a finished refresh with zero items, and a failed refresh
                // with zero items offers a retry. Otherwise the footer reflects the append state.
                if (loadState.refresh is LoadState.NotLoading && reportPagingItems.itemCount == 0) {
                    ReportEmptyState(statusIndex)
                } else if (loadState.refresh is LoadState.Error && reportPagingItems.itemCount == 0) {
                    TextButton(
                        text = stringResource(Res.string.report_load_more_failed),
                        onClick = reportPagingItems::retry,
                    )
                } else {
                    // When append is NotLoading, including at the end of pagination, the footer
                    // stays empty.
                    when (loadState.append) {
                        is LoadState.Loading -> LoadData(
                            Modifier.padding(horizontal = 4.dp),
                            stringResource(Res.string.report_loading_more),
                            compact = true,
                        )
                        is LoadState.Error -> TextButton(
                            text = stringResource(Res.string.report_load_more_failed),
                            onClick = reportPagingItems::retry,
                        )
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * The chips scroll sideways when they do not fit. The total, completed and generating chips always
 * show, even at zero, while the failed chip appears only when failed is above zero. The total chip
 * fills report_count's argument with an empty string.
 */
@Composable
internal fun ReportSummary(total: Int, success: Int, processing: Int, failed: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ReportSummaryChip(total, stringResource(Res.string.report_count, ""), MiuixTheme.colorScheme.primary)
        ReportSummaryChip(success, stringResource(Res.string.report_status_completed), ReportSuccessColor)
        ReportSummaryChip(processing, stringResource(Res.string.report_status_generating), ReportProcessingColor)
        if (failed > 0) {
            ReportSummaryChip(failed, stringResource(Res.string.report_status_failed), MiuixTheme.colorScheme.error)
        }
    }
}

/**
 * The text is the count followed directly by the suffix with no space, so any spacing must be part
 * of the string resource. The 999dp corner radius makes a full pill at any height.
 */
@Composable
private fun ReportSummaryChip(count: Int, suffix: String, accentColor: Color) {
    Surface(shape = RoundedCornerShape(999.dp), color = accentColor.copy(alpha = 0.11f)) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.size(6.dp).clip(CircleShape).background(accentColor))
            Text(
                text = "$count$suffix",
                style = MiuixTheme.textStyles.footnote1.copy(color = accentColor, fontWeight = FontWeight.Medium),
            )
        }
    }
}

/**
 * Builds the action buttons from the record first. View appears for a successful daily report, the
 * secondary button when canRegenerate is true, and delete for anything not processing. Example: a
 * failed monthly report with canRegenerate true gets two buttons, while a processing daily report
 * with it false gets none.
 */
@Composable
internal fun ReportHistoryCard(
    item: HealthReportRecord,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onTertiaryAction: () -> Unit,
) {
    val accentColor = accentColor(item.reportType)
    val statusColor = statusColor(item.status)
    val primary = item.reportType == HealthReportType.DAILY && item.status == HealthReportStatus.SUCCESS
    val secondary = item.canRegenerate
    val tertiary = item.status != HealthReportStatus.PROCESSING

    // Each entry is a RowScope lambda, so Modifier.weight works when it is invoked inside the Row
    // below; the buttons split the width equally.
    val actions = buildList<@Composable RowScope.() -> Unit> {
        if (primary) {
            add {
                ActionButton(onPrimaryAction, Modifier.weight(1f), MiuixTheme.colorScheme.primary) {
                    Icon(Icons.Filled.Visibility, contentDescription = null)
                }
            }
        }
        if (secondary) {
            add {
                ActionButton(onSecondaryAction, Modifier.weight(1f), MiuixTheme.colorScheme.primaryVariant) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            }
        }
        if (tertiary) {
            add {
                ActionButton(onTertiaryAction, Modifier.weight(1f), MiuixTheme.colorScheme.error) {
                    Icon(Icons.Filled.Delete, contentDescription = null)
                }
            }
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        pressFeedbackType = PressFeedbackType.Tilt,
        showIndication = false,
    ) {
        // The summary shows the unlinked-device text when deviceName is null.
        BasicComponent(
            title = localizedTitle(item),
            summary = item.deviceName ?: stringResource(Res.string.report_device_unlinked),
            leftAction = {
                Icon(item.reportType.icon(), contentDescription = null, tint = accentColor)
            },
            rightActions = {
                ReportStatusBadge(item.status, statusColor)
            },
        )

        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The type chip uses the same accent as the icon; the version chip shows "v" followed
            // by the number.
            ReportMetaChip(localizedLabel(item.reportType), accentColor)
            ReportMetaChip("v${item.version}", MiuixTheme.colorScheme.onSurfaceVariantSummary)
            Text(
                text = item.dateTime,
                color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
                maxLines = 1,
                style = MiuixTheme.textStyles.footnote1,
            )
        }

        // Processing and failed reports add an inline message, and the spacer below gives it room
        // at the bottom. Successful reports get neither.
        when (item.status) {
            HealthReportStatus.PROCESSING -> ReportInlineMessage(
                stringResource(Res.string.report_generating_hint),
                ReportProcessingColor,
                ReportProcessingColor.copy(alpha = 0.1f),
                Icons.Filled.HourglassTop,
            )
            HealthReportStatus.FAILED -> ReportInlineMessage(
                stringResource(Res.string.report_insufficient_data),
                MiuixTheme.colorScheme.error,
                MiuixTheme.colorScheme.errorContainer,
                Icons.Filled.Info,
            )
            HealthReportStatus.SUCCESS -> {}
        }
        if (item.status != HealthReportStatus.SUCCESS) {
            Spacer(modifier = Modifier.height(12.dp))
        }

        // The divider appears only when at least one action exists. Otherwise the Row below is
        // still composed, but empty.
        if (actions.isNotEmpty()) {
            HorizontalDivider()
        }
        // IntrinsicSize.Min makes the row as tall as its buttons, so each VerticalDivider spans
        // just their height.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            actions.forEachIndexed { index, action ->
                action()
                // Dividers go only between buttons, so n buttons get n - 1 dividers.
                if (index != actions.lastIndex) {
                    VerticalDivider()
                }
            }
        }
    }
}

/**
 * Banner inset 16dp from the card edges, with a small icon and text in contentColor on a
 * containerColor background.
 */
@Composable
private fun ReportInlineMessage(text: String, contentColor: Color, containerColor: Color, icon: ImageVector) {
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(9.dp),
        color = containerColor,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = contentColor)
            Text(text = text, style = MiuixTheme.textStyles.footnote1.copy(color = contentColor))
        }
    }
}

/**
 * The dot and the label share the accent color. internal, so it is visible across the module.
 */
@Composable
internal fun ReportStatusBadge(status: HealthReportStatus, accent: Color) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(7.dp).clip(CircleShape).background(accent))
        Text(
            text = displayLabel(status),
            style = MiuixTheme.textStyles.footnote1.copy(color = accent, fontWeight = FontWeight.Medium),
        )
    }
}

/**
 * The background is the text color at 10% alpha.
 */
@Composable
private fun ReportMetaChip(text: String, contentColor: Color) {
    Surface(shape = RoundedCornerShape(6.dp), color = contentColor.copy(alpha = 0.1f)) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 7.dp, vertical = 3.dp),
            style = MiuixTheme.textStyles.footnote1.copy(color = contentColor),
        )
    }
}

// ---------------------------------------------------------------------------
// Empty state
// ---------------------------------------------------------------------------

@Composable
private fun ReportEmptyState(statusIndex: Int) {
    // statusIndex 0 means no status filter, so the plain empty text shows; any other value shows
    // the filtered text. The type filter does not change the message.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            Icons.Filled.Description,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = MiuixTheme.colorScheme.onSurfaceVariantSummary,
        )
        Text(
            text = if (statusIndex == 0) {
                stringResource(Res.string.report_empty)
            } else {
                stringResource(Res.string.report_empty_filtered)
            },
            color = MiuixTheme.colorScheme.onSurface,
            style = MiuixTheme.textStyles.title4,
        )
        Text(
            text = stringResource(Res.string.report_empty_hint),
            color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
            style = MiuixTheme.textStyles.body2,
        )
    }
}

// ---------------------------------------------------------------------------
// Helpers
// ---------------------------------------------------------------------------

@Composable
private fun accentColor(type: HealthReportType): Color = when (type) {
    // Daily follows the theme's primary color; weekly and monthly use the fixed colors declared
    // near the top of the file.
    HealthReportType.DAILY -> MiuixTheme.colorScheme.primary
    HealthReportType.WEEKLY -> ReportWeeklyColor
    HealthReportType.MONTHLY -> ReportMonthlyColor
}

@Composable
private fun statusColor(status: HealthReportStatus): Color = when (status) {
    // Uses the same colors as the summary chips, so a card's badge matches its chip.
    HealthReportStatus.PROCESSING -> ReportProcessingColor
    HealthReportStatus.FAILED -> MiuixTheme.colorScheme.error
    HealthReportStatus.SUCCESS -> ReportSuccessColor
}

/**
 * Not composable, so it can be called outside composition; it gives each type its own Material
 * icon.
 */
internal fun HealthReportType.icon(): ImageVector = when (this) {
    HealthReportType.DAILY -> Icons.Filled.Description
    HealthReportType.WEEKLY -> Icons.AutoMirrored.Filled.TrendingUp
    HealthReportType.MONTHLY -> Icons.Filled.CalendarMonth
}

@Composable
private fun localizedTitle(record: HealthReportRecord): String = when (record.period) {
    // The title comes from the record's period, and only ReportPeriod.All falls back to the
    // record's own title text.
    ReportPeriod.Daily -> stringResource(Res.string.report_title_daily)
    ReportPeriod.Weekly -> stringResource(Res.string.report_title_weekly)
    ReportPeriod.Monthly -> stringResource(Res.string.report_title_monthly)
    ReportPeriod.All -> record.title
}

@Composable
private fun localizedLabel(type: HealthReportType): String = when (type) {
    // Short type label for the meta chip; it uses the same strings as the type tabs.
    HealthReportType.DAILY -> stringResource(Res.string.report_daily)
    HealthReportType.WEEKLY -> stringResource(Res.string.report_weekly)
    HealthReportType.MONTHLY -> stringResource(Res.string.report_monthly)
}

@Composable
private fun displayLabel(status: HealthReportStatus): String = when (status) {
    // Status label for the badge; it uses the same strings as the status tabs and the summary
    // chips.
    HealthReportStatus.PROCESSING -> stringResource(Res.string.report_status_generating)
    HealthReportStatus.FAILED -> stringResource(Res.string.report_status_failed)
    HealthReportStatus.SUCCESS -> stringResource(Res.string.report_status_completed)
}

/**
 * Renders the real screen, which needs Koin to supply the view model and ServerApi, unlike
 * reportListContent, which uses sample records.
 */
@Preview
@Composable
private fun ReportManagerScreenPreview() {
    ThemePreviewContainer {
        ReportManagerScreen(onNavigateBack = {})
    }
}
