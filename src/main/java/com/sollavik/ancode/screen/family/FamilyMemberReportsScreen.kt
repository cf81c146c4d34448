/*
 * Shows the health reports of one elder in a family. The screen gets a Koin view model keyed by
 * familyId and elderId and collects its Orbit state. It ties load and invalidate to
 * FamilyResumeRouteLoad. FamilyRouteBody picks the skeleton, error or content view from the
 * state's loaded, error and loading flags. The content lists every report in one card, and only
 * successful daily reports navigate to a detail route. Paging is driven by the view model's
 * loadingMore and hasMore flags through a load-more button.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.orbitmvi.orbit.compose.collectAsState
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.api_contract.vo.HealthReportStatus
import com.sollavik.ancode.api_contract.vo.HealthReportType
import com.sollavik.ancode.api_contract.vo.HealthReportVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_report_load_more
import com.sollavik.ancode.resources.report_daily
import com.sollavik.ancode.resources.report_empty
import com.sollavik.ancode.resources.report_loading_more
import com.sollavik.ancode.resources.report_monthly
import com.sollavik.ancode.resources.report_status_completed
import com.sollavik.ancode.resources.report_status_failed
import com.sollavik.ancode.resources.report_status_generating
import com.sollavik.ancode.resources.report_weekly
import com.sollavik.ancode.vm.family.FamilyMemberReportsState
import com.sollavik.ancode.vm.family.FamilyMemberReportsViewModel
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun FamilyMemberReportsScreen(
    familyId: Long,
    elderId: Long,
    elderName: String?,
    onNavigateBack: () -> Unit,
    onNavigate: (Route) -> Unit,
) {
    // parametersOf passes familyId then elderId by position, so this order has to match the order
    // in which the Koin definition reads its parameters.
    val viewModel: FamilyMemberReportsViewModel = koinViewModel(parameters = { parametersOf(familyId, elderId) })
    val state by viewModel.collectAsState()

    // Both callbacks go to the same view model instance created above, so a resume-driven load and
    // an invalidation act on the state this screen renders.
    FamilyResumeRouteLoad(
        onLoad = viewModel::load,
        onInvalidate = { viewModel.invalidate() },
    )

    FamilyScaffold(
        title = familyMemberLabel(elderId, null, elderName),
        onBack = onNavigateBack,
    ) {
        FamilyRouteBody(
            loaded = state.loaded,
            error = state.error,
            loading = state.loading,
            errorMessage = state.errorMessage,
            onRetry = { viewModel.load() },
            onBack = onNavigateBack,
            skeleton = { FamilyMemberReportsSkeleton() },
        ) {
            // enabled only controls whether the chevron is shown; a clickable row keeps its
            // onClick even while a reload is running or an error is set.
            FamilyMemberReportsContent(
                state = state,
                enabled = !state.loading && !state.error,
                onReportClick = { report ->
                    onNavigate(Route.HealthReportDailyDetailKey(id = report.id))
                },
                onLoadMore = viewModel::loadMore,
            )
        }
    }
}

@Composable
fun FamilyMemberReportsSkeleton() {
    // Two placeholder rows stand in for the list until the first load completes.
    FamilyShimmerScope {
        FamilyListRowSkeleton()
        FamilyListRowSkeleton()
    }
}

@Composable
fun FamilyMemberReportsContent(
    state: FamilyMemberReportsState,
    enabled: Boolean,
    onReportClick: (HealthReportVO) -> Unit,
    onLoadMore: () -> Unit,
) {
    // The early return also hides the loading and load-more controls, so an empty first page
    // offers no way to page further even if hasMore is true.
    if (state.reports.isEmpty()) {
        Text(
            text = stringResource(Res.string.report_empty),
            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
            style = androidx.compose.material3.MaterialTheme.typography.bodyLarge,
        )
        return
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ElevatedCard {
            Column {
                state.reports.forEach { report ->
                    // Only completed daily reports open a detail page.
                    val canClick = report.reportType == HealthReportType.DAILY &&
                        report.status == HealthReportStatus.SUCCESS
                    FamilyListRow(
                        title = buildString {
                            append(
                                when (report.reportType) {
                                    HealthReportType.DAILY -> stringResource(Res.string.report_daily)
                                    HealthReportType.WEEKLY -> stringResource(Res.string.report_weekly)
                                    HealthReportType.MONTHLY -> stringResource(Res.string.report_monthly)
                                },
                            )
                            append(" · ")
                            append(report.startDate.toString())
                        },
                        value = when (report.status) {
                            HealthReportStatus.SUCCESS -> stringResource(Res.string.report_status_completed)
                            HealthReportStatus.PROCESSING -> stringResource(Res.string.report_status_generating)
                            HealthReportStatus.FAILED -> stringResource(Res.string.report_status_failed)
                        },
                        subtitle = if (report.endDate != report.startDate) {
                            "${report.startDate} ~ ${report.endDate}"
                        } else {
                            null
                        },
                        showChevron = enabled && canClick,
                        onClick = if (canClick) {
                            { onReportClick(report) }
                        } else {
                            null
                        },
                    )
                }
            }
        }

        // loadingMore is checked before hasMore, so the button is replaced by a progress text
        // while a page is being fetched. This stops a second tap from this button during that
        // time.
        if (state.loadingMore) {
            Text(
                text = stringResource(Res.string.report_loading_more),
                color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
            )
        } else if (state.hasMore) {
            TextButton(onClick = onLoadMore) {
                Text(stringResource(Res.string.family_report_load_more))
            }
        }
    }
}
