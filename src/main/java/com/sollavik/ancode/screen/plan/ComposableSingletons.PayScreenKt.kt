/*
 * Renders the checkout screen for one plan, plus fixed pieces of it. PayScreen gets a PayViewModel
 * through Koin and starts it with setup(planId, orderNo). It turns OpenPay side effects into
 * onPayByWechat calls and passes the collected PayState to PayScreenUI, with callbacks that call
 * back into the view model. PayScreenUI holds no state of its own: state.phase picks both the
 * bottom button and the list body, so the screen moves through SELECTING, WAITING, PAID and
 * EXPIRED as the view model publishes new state. The top-level lambdas hold phase content that
 * needs nothing from state, and payCountdownText formats the seconds shown while waiting.
 */
package com.sollavik.ancode.screen.plan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.payment_complete
import com.sollavik.ancode.resources.payment_done
import com.sollavik.ancode.resources.payment_expired
import com.sollavik.ancode.resources.payment_method
import com.sollavik.ancode.resources.payment_methods_coming_soon
import com.sollavik.ancode.resources.payment_retry_order
import com.sollavik.ancode.resources.payment_success
import com.sollavik.ancode.resources.payment_success_benefits
import com.sollavik.ancode.resources.payment_timeout_hint
import com.sollavik.ancode.resources.plan_activated
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.order_number
import com.sollavik.ancode.resources.pay_now_price
import com.sollavik.ancode.resources.payment_cashier
import com.sollavik.ancode.resources.payment_method_wechat
import com.sollavik.ancode.resources.payment_plan_unavailable
import com.sollavik.ancode.resources.payment_waiting
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

// 支付方式标题
internal val paymentMethodTitleItem: @Composable LazyItemScope.() -> Unit = {
    SectionTitle(stringResource(Res.string.payment_method))
}

// 更多支付方式提示
internal val paymentMethodsComingSoonItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.payment_methods_coming_soon),
        modifier = Modifier.padding(horizontal = 4.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Label for the WAITING-phase button, whose click rechecks the order rather than paying; the text
 * is forced to white instead of taking the button's content color.
 */
internal val paymentCompleteButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.payment_complete),
        color = Color.White,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
    )
}

// 支付成功内容
internal val paymentSuccessContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon's content description is the payment_success string, so accessibility services
        // announce it even though the visible heading below uses plan_activated.
        Icon(
            imageVector = Icons.Filled.CheckCircle,
            contentDescription = stringResource(Res.string.payment_success),
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(Res.string.plan_activated),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(Res.string.payment_success_benefits),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * List item for the PAID phase: paymentSuccessContent inside a full-width ContentCard.
 */
internal val paymentSuccessCardItem: @Composable LazyItemScope.() -> Unit = {
    ContentCard(Modifier.fillMaxWidth(), content = paymentSuccessContent)
}

/**
 * Label for the PAID-phase button, whose click calls onBack to leave the screen.
 */
internal val paymentDoneButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.payment_done),
        color = Color.White,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
    )
}

// 支付超时内容
internal val paymentExpiredContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.payment_expired),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(Res.string.payment_timeout_hint),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * List item for the EXPIRED phase: paymentExpiredContent inside a full-width ContentCard.
 */
internal val paymentExpiredCardItem: @Composable LazyItemScope.() -> Unit = {
    ContentCard(Modifier.fillMaxWidth(), content = paymentExpiredContent)
}

/**
 * Label for the EXPIRED-phase button, which calls onRetry.
 */
internal val paymentRetryOrderButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.payment_retry_order),
        color = Color.White,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
    )
}

// 预览
internal val payScreenPreviewContent: @Composable () -> Unit = {
    PayScreenUI(
        PayState(
            1L,
            PlanVO(1L, "月卡", 30, 2900, 3900, 20, 100, 300),
            orderNo = "172600000000012345",
            remainingSeconds = 1781L,
            phase = PayPhase.WAITING,
        ),
    )
}

/**
 * 收银台：选择支付方式并下单，等待支付时倒计时并可手动查询结果；[onPayByWechat] 拿到支付地址去拉起微信。
 */
@Composable
fun PayScreen(
    planId: Long,
    orderNo: String? = null,
    onBack: () -> Unit,
    onPayByWechat: (String) -> Unit,
) {
    // The view model comes from Koin, scoped to the current ViewModelStoreOwner, so it survives
    // recomposition rather than being recreated on each call.
    val viewModel = koinViewModel<PayViewModel>()
    // State is read through a delegate, so each new PayState emitted by the Orbit container
    // recomposes the screen.
    val state by viewModel.collectAsState()
    // Keyed on planId and orderNo: setup runs once on entry and again only when either argument
    // changes, not on every recomposition.
    LaunchedEffect(planId, orderNo) { viewModel.setup(planId, orderNo) }
    // Side effects are one-shot events, unlike state; an OpenPay carries a payment URL that is
    // handed straight to onPayByWechat.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is PaySideEffect.OpenPay -> onPayByWechat(effect.payUrl)
        }
    }
    // Every user action is forwarded to the view model; PayScreenUI never changes state itself and
    // only renders what comes back.
    PayScreenUI(
        state,
        onBack = onBack,
        onSelectMethod = { viewModel.selectMethod(it) },
        onPay = { viewModel.pay() },
        onRecheck = { viewModel.recheck() },
        // setup() with the same plan is a no-op, so ordering again after expiry creates a new order
        onRetry = { viewModel.pay() },
    )
}

/**
 * Draws the checkout from PayState alone; the no-op default callbacks let the preview call it with
 * state only.
 */
@Composable
fun PayScreenUI(
    state: PayState,
    onBack: () -> Unit = {},
    onSelectMethod: (String) -> Unit = {},
    onPay: () -> Unit = {},
    onRecheck: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // The loading dialog shows while the first load runs or while an order is being created, drawn
    // alongside the Scaffold rather than inside it.
    if (state.initialLoad == InitialLoad.Loading || state.creatingOrder) LoadingDialog()
    Scaffold(
        topBar = { PlanTopBar(stringResource(Res.string.payment_cashier), onBack) },
        bottomBar = {
            val buttonModifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp)
            when (state.phase) {
                // In SELECTING the button calls onPay, but whether it can be tapped is left
                // entirely to state.canPay.
                PayPhase.SELECTING -> Button(onClick = onPay, enabled = state.canPay, modifier = buttonModifier) {
                    // The price argument is planPriceText of the plan price, e.g. 2900 becomes
                    // ¥29.00; while plan is null an empty string is passed instead.
                    Text(stringResource(Res.string.pay_now_price, state.plan?.let { planPriceText(it.price) } ?: ""))
                }
                // While WAITING the main button asks the view model to recheck the existing order
                // instead of calling pay() again.
                PayPhase.WAITING -> Button(onClick = onRecheck, modifier = buttonModifier, content = paymentCompleteButtonContent)
                PayPhase.PAID -> Button(onClick = onBack, modifier = buttonModifier, content = paymentDoneButtonContent)
                // EXPIRED offers only the retry button.
                PayPhase.EXPIRED -> Button(onClick = onRetry, modifier = buttonModifier, content = paymentRetryOrderButtonContent)
            }
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Copied to a local so it can be smart-cast to non-null inside the item lambdas below.
            val plan = state.plan
            if (plan == null) {
                item(key = "unavailable") {
                    // The item always exists under the same key, but its text stays hidden during
                    // the first load, so the unavailable message appears only once loading has
                    // finished with no plan.
                    if (state.initialLoad != InitialLoad.Loading) Text(stringResource(Res.string.payment_plan_unavailable))
                }
            } else {
                item(key = "plan") {
                    ContentCard(Modifier.fillMaxWidth()) {
                        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) gives the name all free width and pushes the price to the
                            // right edge.
                            Text(plan.planName, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                            Text(planPriceText(plan.price), style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.primary)
                        }
                    }
                }
            }
            // The list body switches on the same phase as the bottom bar, so both change together
            // when the view model moves to a new phase.
            when (state.phase) {
                PayPhase.SELECTING -> {
                    item(key = "methodTitle", content = paymentMethodTitleItem)
                    // The single method row counts as selected when state.methodId equals
                    // METHOD_WECHAT, and tapping it reports that id through onSelectMethod.
                    item(key = "wechat") {
                        ContentCard(Modifier.fillMaxWidth()) {
                            Row(
                                Modifier.fillMaxWidth()
                                    .selectable(selected = state.methodId == METHOD_WECHAT, onClick = { onSelectMethod(METHOD_WECHAT) })
                                    .padding(16.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(stringResource(Res.string.payment_method_wechat), Modifier.weight(1f))
                                // onClick = null makes the radio button display-only; taps go to
                                // the row's selectable modifier, so the whole row is one touch
                                // target.
                                RadioButton(selected = state.methodId == METHOD_WECHAT, onClick = null)
                            }
                        }
                    }
                    item(key = "comingSoon", content = paymentMethodsComingSoonItem)
                }
                PayPhase.WAITING -> item(key = "waiting") {
                    ContentCard(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(stringResource(Res.string.payment_waiting), style = MaterialTheme.typography.titleMedium)
                            // Recomputed on each state update, so the countdown changes only as
                            // often as the view model updates remainingSeconds; 65 shows 01:05.
                            Text(payCountdownText(state.remainingSeconds), style = MaterialTheme.typography.headlineSmall)
                            // The order-number line is left out while orderNo is null.
                            state.orderNo?.let {
                                Text(
                                    stringResource(Res.string.order_number, it),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            // Calls the same onRecheck as the bottom button.
                            TextButton(onClick = onRecheck) { Text(stringResource(Res.string.payment_waiting)) }
                        }
                    }
                }
                // PAID and EXPIRED use the fixed lambdas above because they read nothing from
                // state.
                PayPhase.PAID -> item(key = "paid", content = paymentSuccessCardItem)
                PayPhase.EXPIRED -> item(key = "expired", content = paymentExpiredCardItem)
            }
        }
    }
}

/** 剩余秒数显示为 mm:ss，例如 1781 → 29:41。 */
internal fun payCountdownText(seconds: Long): String {
    // Negative input is clamped to zero, so an overdue timer shows 00:00.
    val s = seconds.coerceAtLeast(0L)
    // Minutes are not folded into hours: 3725 seconds gives 62 and 5, shown as 62:05.
    return (s / 60).toString().padStart(2, '0') + ":" + (s % 60).toString().padStart(2, '0')
}
