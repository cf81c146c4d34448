/*
 * Holds fixed composable pieces for the purchase-records screen: the empty-state list item, the
 * texts for the cancel-order dialog's title and buttons, and a preview. The preview builds three
 * PlanOrderRecordVO values, one each in PAID, PENDING and CLOSED status, with amounts in cents. It
 * renders them through PlanOrderRecordsScreenUI with only the orders set in PlanOrderRecordsState,
 * and only the PAID record carries a paidTime.
 */
package com.sollavik.ancode.screen.plan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.api_contract.vo.PlanOrderStatus
import com.sollavik.ancode.common.ui_components.Empty
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.cancel_order_title
import com.sollavik.ancode.resources.continue_payment
import com.sollavik.ancode.resources.no_purchase_records
import com.sollavik.ancode.resources.think_again
import kotlinx.datetime.LocalDateTime
import org.jetbrains.compose.resources.stringResource

// 空状态
internal val noPurchaseRecordsItem: @Composable LazyItemScope.() -> Unit = {
    Empty(stringResource(Res.string.no_purchase_records))
}

/**
 * Button text from think_again with no color or style set, so it takes the button's defaults.
 */
internal val thinkAgainButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.think_again))
}

// 取消订单对话框标题
internal val cancelOrderDialogTitle: @Composable () -> Unit = {
    Text(stringResource(Res.string.cancel_order_title))
}

/**
 * Button text from continue_payment; like the other pieces here it reads only a string resource
 * and no state.
 */
internal val continuePaymentButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.continue_payment))
}

/**
 * Reuses cancel_order_title, so this button shows the same text as cancelOrderDialogTitle.
 */
internal val cancelOrderButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(Res.string.cancel_order_title))
}

// 预览
internal val planOrderRecordsScreenPreviewContent: @Composable () -> Unit = {
    val orders = listOf(
        PlanOrderRecordVO(
            orderNo = "172600000000012345",
            planName = "月卡",
            amountCents = 2900,
            status = PlanOrderStatus.PAID,
            createTime = LocalDateTime(2026, 9, 10, 21, 30),
            paidTime = LocalDateTime(2026, 9, 10, 21, 31),
        ),
        PlanOrderRecordVO(
            orderNo = "172600000000099999",
            planName = "季卡",
            amountCents = 6900,
            status = PlanOrderStatus.PENDING,
            createTime = LocalDateTime(2026, 9, 9, 8, 5),
        ),
        PlanOrderRecordVO(
            orderNo = "172600000000088888",
            planName = "年卡",
            amountCents = 9900,
            status = PlanOrderStatus.CLOSED,
            createTime = LocalDateTime(2026, 8, 30, 12, 0),
        ),
    )
    PlanOrderRecordsScreenUI(PlanOrderRecordsState(orders))
}
