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
import unnamed.ContentCard

// 计费说明内容
internal val usagePricingContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // spacedBy(6 dp) puts the same gap between all four lines, so no Spacers are needed. Any
        // line added here gets that gap too.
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
        // The plan note is muted with onSurfaceVariant to set it apart from the two pricing lines
        // above it.
        Text(
            text = stringResource(Res.string.usage_pricing_plan),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Only the width is set on the card; the 16 dp padding comes from the Column inside
 * usagePricingContent.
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
