/*
 * Shows the user's plan purchase orders as a pull-to-refresh list, each with a status tag and, for
 * pending orders, buttons to cancel or continue paying. PlanOrderRecordsScreen gets its view model
 * from Koin, collects the Orbit state and hands it, with callbacks, to the stateless
 * PlanOrderRecordsScreenUI, which the preview also renders. Cancelling takes two steps: a row's
 * cancel button passes its record to showCancelDialog, a non-null cancelTarget in state then shows
 * the confirmation dialog, and confirm or dismiss go back to the view model. While
 * state.cancelling is true the dialog's buttons and outside dismissal are blocked. Continue-pay
 * skips the view model and reports planId and orderNo to the caller.
 */
package com.sollavik.ancode.screen.plan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.api_contract.vo.PlanOrderStatus
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffoldScope
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.core.util.formatDateTime
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.cancel_order
import com.sollavik.ancode.resources.cancel_order_confirm
import com.sollavik.ancode.resources.cancelling_order
import com.sollavik.ancode.resources.confirm_cancel
import com.sollavik.ancode.resources.continue_pay
import com.sollavik.ancode.resources.order_closed
import com.sollavik.ancode.resources.order_paid
import com.sollavik.ancode.resources.order_pending
import com.sollavik.ancode.resources.purchase_records
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

// ====================== 购买记录屏幕 ======================
@Composable
fun PlanOrderRecordsScreen(
    onBack: () -> Unit = { },
    onContinuePay: (planId: Long, orderNo: String) -> Unit = { _, _ -> }
) {
    // The state delegate re-reads on each Orbit state emission, so every new state recomposes the
    // UI below.
    val viewModel = koinViewModel<PlanOrderRecordsViewModel>()
    val state by viewModel.collectAsState()
    // The view model's handlers are passed as method references, so PlanOrderRecordsScreenUI only
    // ever sees plain state and lambdas.
    PlanOrderRecordsScreenUI(
        state = state,
        onBack = onBack,
        onRefresh = { viewModel.refresh(true) },
        onCancel = viewModel::showCancelDialog,
        onDismiss = viewModel::dismissCancelDialog,
        onConfirm = viewModel::confirmCancel,
        onContinuePay = onContinuePay
    )
}

/**
 * Uses a default-constructed state and the no-op callback defaults, so no view model or Koin setup
 * is needed.
 */
@Composable
private fun PlanOrderRecordsScreenPreview() {
    ThemePreviewContainer {
        PlanOrderRecordsScreenUI(state = PlanOrderRecordsState())
    }
}

/**
 * Draws everything from state alone and reports every user action through the callbacks, without
 * changing anything itself.
 */
@Composable
fun PlanOrderRecordsScreenUI(
    state: PlanOrderRecordsState,
    onBack: () -> Unit = { },
    onRefresh: () -> Unit = { },
    onCancel: (PlanOrderRecordVO) -> Unit = { },
    onDismiss: () -> Unit = { },
    onConfirm: () -> Unit = { },
    onContinuePay: (planId: Long, orderNo: String) -> Unit = { _, _ -> }
) {
    // The loading dialog is drawn alongside the scaffold rather than in place of it, so the list
    // still sits underneath while initialLoad is Loading.
    if (state.initialLoad == InitialLoad.Loading) LoadingDialog()

    DynamicBackgroundScaffold(
        topBar = {
            PlanTopBar(stringResource(Res.string.purchase_records), onBack)
        },
        content = {
            AppPullToRefresh(
                refreshing = state.refreshing,
                onRefresh = onRefresh
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // When there are no records, a single placeholder item with a fixed key stands
                    // in for the list.
                    if (state.records.isEmpty()) {
                        item(key = "empty") {
                            Text(stringResource(Res.string.purchase_records))
                        }
                    } else {
                        // orderNo is the item key, so it must be unique within records, because
                        // LazyColumn throws on duplicate keys.
                        items(state.records, key = { it.orderNo }) { vo ->
                            RecordItem(
                                vo = vo,
                                onCancel = onCancel,
                                onContinuePay = onContinuePay
                            )
                        }
                    }
                }
            }
        }
    )
    // The dialog exists only while cancelTarget is set. The captured target supplies the plan name
    // and amount for the message.
    state.cancelTarget?.let { target ->
        AlertDialog(
            onDismissRequest = {
                if (!state.cancelling) onDismiss()
            },
            confirmButton = {
                Button(
                    onClick = onConfirm,
                    enabled = !state.cancelling,
                    colors = ButtonDefaults.outlinedButtonColors()
                ) {
                    // The confirm label switches to the cancelling text while the request runs,
                    // and it is the only progress cue in the dialog.
                    Text(
                        text = if (state.cancelling) stringResource(Res.string.cancelling_order) else stringResource(
                            Res.string.confirm_cancel
                        )
                    )
                }
            },
            dismissButton = {
                Button(onClick = onDismiss, enabled = !state.cancelling) {
                    Text(stringResource(Res.string.cancel))
                }
            },
            title = { Text(stringResource(Res.string.cancel_order)) },
            text = {
                Text(
                    text = stringResource(Res.string.cancel_order_confirm, target.planName, formatPrice(target.amount))
                )
            }
        )
    }
}

@Composable
private fun RecordItem(
    vo: PlanOrderRecordVO,
    onCancel: (PlanOrderRecordVO) -> Unit,
    onContinuePay: (planId: Long, orderNo: String) -> Unit
) {
    // Each card holds two rows: name with status tag, then time with amount. An action row is
    // added for pending orders only.
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name all the width left over, which keeps the status tag
                // pinned to the right edge.
                Text(
                    text = vo.planName,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(modifier = Modifier.width(8.dp))
                StatusTag(vo.status)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    vo.createTime.formatDateTime(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.weight(1f)
                )
                // The same formatPrice feeds the dialog message, so the amount shown here matches
                // the one in the cancel confirmation.
                Text(
                    "¥${formatPrice(vo.amount)}",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
            }
            // Only PENDING orders get actions; PAID and CLOSED orders are display-only.
            if (vo.status == PlanOrderStatus.PENDING) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(
                        onClick = { onCancel(vo) },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.outlinedButtonColors()
                    ) {
                        Text(stringResource(Res.string.cancel_order))
                    }
                    // Continue-pay goes straight to the caller with planId and orderNo, so the
                    // view model state does not change here.
                    Button(
                        onClick = { onContinuePay(vo.planId, vo.orderNo) },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors()
                    ) {
                        Text(stringResource(Res.string.continue_pay))
                    }
                }
            }
        }
    }
}

@Composable
private fun StatusTag(status: PlanOrderStatus) {
    // The when has no else branch, so any new PlanOrderStatus value needs its own label and color
    // here before this compiles.
    val (text, color) = when (status) {
        PlanOrderStatus.PENDING -> stringResource(Res.string.order_pending) to OrderPendingColor
        PlanOrderStatus.PAID -> stringResource(Res.string.order_paid) to MaterialTheme.colorScheme.primary
        PlanOrderStatus.CLOSED -> stringResource(Res.string.order_closed) to MaterialTheme.colorScheme.onSurfaceVariant
    }
    Surface(shape = RoundedCornerShape(6.dp), color = color) {
        // The text is always white, whichever of the three tag background colors is behind it.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = Color(0xFFFFFFFF),
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * The pending tag fill is fixed and does not follow the theme, unlike the paid and closed tags,
 * which take their colors from the colorScheme.
 */
private val OrderPendingColor = Color(0xFFF59E0B)
