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
import unnamed.ContentCard
import unnamed.SectionTitle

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
 * Kept in a top-level val so every recomposition gets the same lambda instance. The white colour
 * and bold title style are set here and override the content colour and text style the button
 * provides.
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
        // The content description gives screen readers the success message, since only the icon
        // shows it.
        Icon(
            imageVector = Icons.Filled.CheckCircle,
            contentDescription = stringResource(Res.string.payment_success),
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        // 12 dp separates the 48 dp icon from the title. The gap below the title is only 4 dp, so
        // the title and the benefits line read as one block.
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(Res.string.plan_activated),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(4.dp))
        // Secondary text uses onSurfaceVariant with bodySmall, the same as the timeout hint in the
        // expired card.
        Text(
            text = stringResource(Res.string.payment_success_benefits),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The card is only told to fill the width; padding and centring come from the Column inside
 * paymentSuccessContent.
 */
internal val paymentSuccessCardItem: @Composable LazyItemScope.() -> Unit = {
    ContentCard(Modifier.fillMaxWidth(), content = paymentSuccessContent)
}

/**
 * Same white, bold label as the other pay-screen buttons; only the string differs.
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
        // Same layout as the success content without the icon, keeping the 24 dp padding and
        // centred text.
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

internal val paymentExpiredCardItem: @Composable LazyItemScope.() -> Unit = {
    ContentCard(Modifier.fillMaxWidth(), content = paymentExpiredContent)
}

/**
 * Keep this style in step with paymentCompleteButtonContent and paymentDoneButtonContent when
 * either changes.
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
