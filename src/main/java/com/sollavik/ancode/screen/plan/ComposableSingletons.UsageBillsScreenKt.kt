/*
 * Shows the usage bills page. UsageBillsScreen gets a UsageBillsViewModel from Koin, collects its
 * state and uses a quiet refresh as the pull-to-refresh action. UsageBillsScreenUI lays out an
 * optional summary card, a fixed pricing card, and then either one row per bill or an empty-state
 * item. The top-level lambdas hold the pricing and empty content, which need no state.
 */
package com.sollavik.ancode.screen.plan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.vo.UsageBillVO
import com.sollavik.ancode.common.ui_components.Empty
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.usage_bills_empty
import com.sollavik.ancode.resources.usage_pricing_chat
import com.sollavik.ancode.resources.usage_pricing_plan
import com.sollavik.ancode.resources.usage_pricing_reports
import com.sollavik.ancode.resources.usage_pricing_title
import kotlinx.datetime.LocalDateTime
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.usage_bills_title
import com.sollavik.ancode.resources.usage_chat_credits
import com.sollavik.ancode.resources.usage_report_credits
import com.sollavik.ancode.resources.usage_total_consumed
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

// 计费说明内容
internal val usagePricingContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // The pricing texts come only from string resources; no numbers from state appear in this
        // card.
        Text(
            text = stringResource(Res.string.usage_pricing_title),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = stringResource(Res.string.usage_pricing_reports),
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = stringResource(Res.string.usage_pricing_chat),
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = stringResource(Res.string.usage_pricing_plan),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The pricing card as a list item, placed on every render whatever the data.
 */
internal val usagePricingCardItem: @Composable LazyItemScope.() -> Unit = {
    ContentCard(Modifier.fillMaxWidth(), content = usagePricingContent)
}

// 空状态
internal val usageBillsEmptyItem: @Composable LazyItemScope.() -> Unit = {
    Empty(stringResource(Res.string.usage_bills_empty))
}

// 预览
internal val usageBillsScreenPreviewContent: @Composable () -> Unit = {
    UsageBillsScreenUI(
        UsageBillsState(
            bills = listOf(
                UsageBillVO(1L, "REPORT", "健康报告生成", 50, LocalDateTime(2026, 9, 19, 21, 30)),
                UsageBillVO(2L, "CHAT", "AI对话", 10, LocalDateTime(2026, 9, 19, 21, 20)),
            ),
        ),
    )
}

/** 费用明细：用量汇总、计费说明与最近账单。 */
@Composable
fun UsageBillsScreen(onBack: () -> Unit) {
    val viewModel = koinViewModel<UsageBillsViewModel>()
    val state by viewModel.collectAsState()
    // Refresh is requested with quiet = true, while the pull indicator follows state.refreshing.
    UsageBillsScreenUI(state, onBack = onBack, onRefresh = { viewModel.refresh(quiet = true) })
}

@Composable
fun UsageBillsScreenUI(state: UsageBillsState, onBack: () -> Unit = {}, onRefresh: () -> Unit = {}) {
    // The blocking dialog covers only the first load; later refreshes show the pull indicator
    // instead.
    if (state.initialLoad == InitialLoad.Loading) LoadingDialog()
    Scaffold(topBar = { PlanTopBar(stringResource(Res.string.usage_bills_title), onBack) }) { padding ->
        AppPullToRefresh(refreshing = state.refreshing, onRefresh = onRefresh, modifier = Modifier.padding(padding)) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The summary card is left out while summary is null.
                state.summary?.let { summary ->
                    item(key = "summary") {
                        ContentCard(Modifier.fillMaxWidth()) {
                            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                // Counts and credits are turned into strings before formatting, so
                                // the resource strings receive them as text.
                                Text(stringResource(Res.string.usage_total_consumed, summary.totalCredits.toString()), style = MaterialTheme.typography.titleMedium)
                                Text(stringResource(Res.string.usage_report_credits, summary.reportCount.toString(), summary.reportCredits.toString()), style = MaterialTheme.typography.bodySmall)
                                Text(stringResource(Res.string.usage_chat_credits, summary.chatCount.toString(), summary.chatCredits.toString()), style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
                item(key = "pricing", content = usagePricingCardItem)
                // With no bills the empty item takes the place of the rows, below the pricing
                // card.
                if (state.bills.isEmpty()) {
                    item(key = "empty", content = usageBillsEmptyItem)
                } else {
                    // Bills are keyed by billId, which must be unique in the list or LazyColumn
                    // fails at runtime.
                    items(state.bills, key = { it.billId }) { UsageBillRow(it) }
                }
            }
        }
    }
}

@Composable
private fun UsageBillRow(bill: UsageBillVO) {
    // Title and time take the free width; the credits sit at the right edge.
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(bill.title, style = MaterialTheme.typography.bodyLarge)
            // The time line is left out when createTime is null; otherwise the T separator of the
            // ISO text becomes a space, so date and time read as two words.
            bill.createTime?.let {
                Text(it.toString().replace('T', ' '), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        // Credits get a leading minus to read as a charge, so 50 shows -50.
        Text("-${bill.credits}", style = MaterialTheme.typography.titleMedium)
    }
}
