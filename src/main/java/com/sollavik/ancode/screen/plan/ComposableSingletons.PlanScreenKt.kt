/*
 * Builds the plan center. PlanScreen gets a PlanViewModel from Koin, forwards refresh, select and
 * purchase to it, and navigates to payment only when the view model emits GoToPay with a plan id.
 * PlanScreenUI draws PlanState as a list: the current plan when there is one, a section title, and
 * one clickable PlanItem per plan, above a purchase button enabled only while a plan is selected.
 * SectionTitle, ContentCard and PlanTopBar are shared with the pay and usage screens, and
 * formatPrice and planPriceText turn prices in cents into display text.
 */
package com.sollavik.ancode.screen.plan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.activate_now
import com.sollavik.ancode.resources.best_value
import com.sollavik.ancode.resources.select_plan
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.Empty
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.my_plan
import com.sollavik.ancode.resources.plan_management
import com.sollavik.ancode.resources.plan_valid_days
import com.sollavik.ancode.resources.plan_valid_days_gift
import com.sollavik.ancode.resources.plan_valid_until
import com.sollavik.ancode.resources.purchase_records
import com.sollavik.ancode.resources.usage_bills_title
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

// 选择套餐标题
internal val selectPlanTitleItem: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(stringResource(Res.string.select_plan))
}

/**
 * Label for the purchase button under the plan list: white bold text, the same style as the pay
 * screen's buttons.
 */
internal val activateNowButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.activate_now),
        color = Color.White,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
    )
}

// 超值标签
internal val bestValueBadgeContent: @Composable () -> Unit = {
    Text(
        text = stringResource(Res.string.best_value),
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
        color = Color.White,
        fontSize = 10.sp,
    )
}

// 预览
internal val planScreenPreviewContent: @Composable () -> Unit = {
    PlanScreenUI(
        PlanState(
            listOf(
                PlanVO(1L, "月卡", 30, 2900, 2900, 20, 100, 300, 100),
                PlanVO(2L, "季卡", 90, 6900, 8700, 20, 100, 300, 100),
            ),
            selectedPlanId = 2L,
        ),
    )
}

/** 套餐页与支付页共用的分区标题。 */
@Composable
fun SectionTitle(text: String) {
    // The 4dp horizontal padding matches the pay screen's coming-soon caption, so titles and
    // captions line up.
    Text(
        text,
        modifier = Modifier.padding(horizontal = 4.dp),
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
    )
}

/** 套餐页与支付页共用的内容卡片。 */
@Composable
fun ContentCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Every card on these screens goes through this wrapper, so a style change here reaches all of
    // them.
    ElevatedCard(modifier = modifier, content = content)
}

/** 套餐页与支付页的标题栏。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PlanTopBar(title: String, onBack: () -> Unit, actions: @Composable () -> Unit = {}) {
    // The actions slot defaults to empty; PlanScreenUI fills it with the purchase-records button.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { BackNavigationIcon(onBack) },
        actions = { actions() },
    )
}

/** 套餐中心：我的套餐、可选套餐，选中后去支付。 */
@Composable
fun PlanScreen(
    onBack: () -> Unit,
    onNavigatePlanPay: (Long) -> Unit,
    onNavigateOrders: () -> Unit,
    onNavigateHistory: () -> Unit,
) {
    // Same Koin and Orbit wiring as PayScreen, but with no setup call here.
    val viewModel = koinViewModel<PlanViewModel>()
    val state by viewModel.collectAsState()
    // The screen navigates only on GoToPay; the purchase button calls purchase() and does not
    // navigate by itself.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is PlanSideEffect.GoToPay -> onNavigatePlanPay(effect.planId)
        }
    }
    // Pull-to-refresh requests a refresh with quiet = true.
    PlanScreenUI(
        state,
        onBack = onBack,
        onRefresh = { viewModel.refresh(quiet = true) },
        onSelect = { viewModel.selectPlan(it) },
        onPurchase = { viewModel.purchase() },
        onNavigateOrders = onNavigateOrders,
        onNavigateHistory = onNavigateHistory,
    )
}

@Composable
fun PlanScreenUI(
    state: PlanState,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onSelect: (Long) -> Unit = {},
    onPurchase: () -> Unit = {},
    onNavigateOrders: () -> Unit = {},
    onNavigateHistory: () -> Unit = {},
) {
    // Only the first load shows the blocking dialog; later reloads go through pull-to-refresh.
    if (state.initialLoad == InitialLoad.Loading) LoadingDialog()
    Scaffold(
        topBar = {
            PlanTopBar(stringResource(Res.string.plan_management), onBack) {
                TextButton(onClick = onNavigateOrders) { Text(stringResource(Res.string.purchase_records)) }
            }
        },
        bottomBar = {
            Button(
                onClick = onPurchase,
                enabled = state.selectedPlanId != null,
                modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
                content = activateNowButtonContent,
            )
        },
    ) { padding ->
        AppPullToRefresh(refreshing = false, onRefresh = onRefresh, modifier = Modifier.padding(padding)) {
            // The list fills the pull-to-refresh container, which already carries the Scaffold
            // padding.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The current-plan card appears only when myPlan is non-null; its validity line
                // shows the date part of endTime.
                state.myPlan?.let { myPlan ->
                    item(key = "myPlan") {
                        ContentCard(Modifier.fillMaxWidth()) {
                            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                                Text(stringResource(Res.string.my_plan), style = MaterialTheme.typography.labelMedium)
                                Text(myPlan.planName, style = MaterialTheme.typography.titleMedium)
                                Text(
                                    stringResource(Res.string.plan_valid_until, myPlan.endTime.date.toString()),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                // The usage-bills link sits in the current-plan card, so it is
                                // hidden when there is no current plan.
                                TextButton(onClick = onNavigateHistory) { Text(stringResource(Res.string.usage_bills_title)) }
                            }
                        }
                    }
                }
                // The title item stays even when the plan list is empty.
                item(key = "title", content = selectPlanTitleItem)
                if (state.plans.isEmpty()) {
                    item(key = "empty") { Empty(stringResource(Res.string.plan_management)) }
                } else {
                    // Keys are planId, and LazyColumn rejects duplicate keys at runtime, so ids
                    // must be unique. best compares each plan with maxByOrNull by durationDays,
                    // which returns the first plan on ties; with 30- and 90-day plans, the 90-day
                    // one gets the badge.
                    items(state.plans, key = { it.planId }) { plan ->
                        PlanItem(plan, selected = plan.planId == state.selectedPlanId, best = plan == state.plans.maxByOrNull { it.durationDays }) {
                            // Tapping only reports the id; the highlight follows the
                            // selectedPlanId that comes back in state.
                            onSelect(plan.planId)
                        }
                    }
                }
            }
        }
    }
}

/** 价格以分为单位，显示为元。 */
/** Cents as yuan with two decimals, e.g. 1990 -> "19.90". */
internal fun formatPrice(cents: Int): String = "" + (cents / 100) + "." + (cents % 100).toString().padStart(2, '0')

/**
 * Prefixes formatPrice, which pads the cents part to two digits: 2905 gives ¥29.05 and 5 gives
 * ¥0.05.
 */
internal fun planPriceText(cents: Int): String = "¥" + formatPrice(cents)

/**
 * One clickable plan card: the whole Surface takes the tap, while selected and best change only
 * the border and the badge.
 */
@Composable
private fun PlanItem(plan: PlanVO, selected: Boolean, best: Boolean, onClick: () -> Unit) {
    // Selected cards get a 2dp primary-colored border, others a 1dp outlineVariant one.
    Surface(
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant),
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(plan.planName, style = MaterialTheme.typography.titleMedium)
                    // The badge is a small error-colored rounded Surface that holds
                    // bestValueBadgeContent.
                    if (best) {
                        Box(Modifier.padding(start = 2.dp)) {
                            Surface(color = MaterialTheme.colorScheme.error, shape = RoundedCornerShape(4.dp), content = bestValueBadgeContent)
                        }
                    }
                }
                Text(
                    if (plan.giftDays > 0) {
                        stringResource(Res.string.plan_valid_days_gift, plan.durationDays.toString(), plan.giftDays.toString())
                    } else {
                        stringResource(Res.string.plan_valid_days, plan.durationDays.toString())
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Same price text as on the pay screen's plan card.
            Text(planPriceText(plan.price), style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.primary)
        }
    }
}
