/*
 * Renders one abnormal index from a health report as a card. The top row shows the index name and
 * a coloured status dot and label. The middle row shows the measured value next to its reference
 * range, and a divider separates them from the reason analysis. The status enum is turned into a
 * pair of colours: an indicator colour for the dot and label, and a background colour for the
 * card. The private Title helper gives each section the same heading style. The preview stacks one
 * card for each of the four status values.
 */
package com.sollavik.ancode.screen.healthreport.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.vo.AbnormalDataAnalysisDetail
import com.sollavik.ancode.api_contract.vo.IndexStatusColor
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.report_reason_analysis
import com.sollavik.ancode.resources.report_reference_range
import com.sollavik.ancode.resources.report_value
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * Every field of detail is shown as text just as received. A line break inside indexValue, like
 * the one in the preview data, appears as a second line in the card.
 */
@Composable
fun AbnormalDataAnalysisDetailCard(
    detail: AbnormalDataAnalysisDetail,
) {
    // The theme surface is read here and passed as a remember key. GREEN and WHITE cards use it as
    // their background, so those cards follow a theme change. YELLOW and RED always use fixed
    // backgrounds, whatever the theme.
    val surface = MaterialTheme.colorScheme.surface
    // first 为状态指示颜色，second 为卡片背景颜色
    val statusColors by remember(detail.statusColor, surface) {
        // The when has no else branch. If a new IndexStatusColor value is added, this code stops
        // compiling until the value gets its own colour pair.
        derivedStateOf {
            when (detail.statusColor) {
                // For GREEN, only the dot and label get a fixed colour, and the card keeps the
                // plain surface background. WHITE follows the same pattern further down.
                IndexStatusColor.GREEN -> Color(0xFF10B981) to surface

                // YELLOW and RED replace the background with a fixed light colour. The card fill
                // then signals the status as well as the dot.
                IndexStatusColor.YELLOW -> Color(0xFFFDE68A) to Color(0xFFFFFDF5)

                IndexStatusColor.RED -> Color(0xFFFF3300) to Color(0xFFFFE5E0)

                IndexStatusColor.WHITE -> Color(0xFFD1D5DB) to surface
            }
        }
    }
    // The second colour of the pair becomes the container colour, so the chosen background fills
    // the whole card behind all three sections.
    Card(
        contentPadding = PaddingValues(16.dp),
        colors = themCardColor(
            containerColor = statusColors.second
        )
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(text = detail.indexName, style = MaterialTheme.typography.bodyLarge)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The dot has no content description because the status text next to it
                    // already carries the meaning for screen readers.
                    Icon(
                        imageVector = Icons.Filled.Circle,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = statusColors.first
                    )
                    Text(
                        text = detail.status,
                        style = MaterialTheme.typography.labelLarge,
                        color = statusColors.first,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // Both columns have weight 1f, so they split the width left after the 10dp spacer
            // equally. For example, 300dp of content width gives each column 145dp, and a long
            // value wraps inside its half instead of pushing the range aside.
            Row(modifier = Modifier.wrapContentHeight()) {
                Column(modifier = Modifier.weight(1f)) {
                    Title(stringResource(Res.string.report_value))
                    Text(
                        text = detail.indexValue,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Bold,
                    )
                }
                Spacer(Modifier.size(10.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Title(stringResource(Res.string.report_reference_range))
                    Text(
                        text = detail.referenceRange,
                        style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            HorizontalDivider()
            Column {
                Title(stringResource(Res.string.report_reason_analysis))
                Text(
                    text = detail.reasonAnalysis,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Wraps LabelText with 4dp vertical padding, so the value, range and reason headings all have the
 * same spacing above their text.
 */
@Composable
private fun Title(text: String, modifier: Modifier = Modifier) {
    LabelText(
        text = text,
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 4.dp)
    )
}

/**
 * The YELLOW and RED samples use identical data, so the only difference between them is the colour
 * pair.
 */
@Composable
@Preview
private fun Preview() {
    ThemePreviewContainer {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // 1. 绿色状态卡片 - 静息心率正常
            AbnormalDataAnalysisDetailCard(
                detail = AbnormalDataAnalysisDetail(
                    indexName = "静息心率",
                    indexValue = "最低56 bpm / 平均76.9 bpm",
                    referenceRange = "60-100 bpm",
                    status = "正常",
                    statusColor = IndexStatusColor.GREEN,
                    reasonAnalysis = "夜间心率偏低说明迷走神经张力良好，心脏储备功能佳"
                ),
            )

            // 2. 白色状态卡片 - 血氧饱和度未提供
            AbnormalDataAnalysisDetailCard(
                detail = AbnormalDataAnalysisDetail(
                    indexName = "血氧饱和度",
                    indexValue = "未提供",
                    referenceRange = "95%-100%",
                    status = "未评估",
                    statusColor = IndexStatusColor.WHITE,
                    reasonAnalysis = "建议补充监测"
                ),
            )

            // 3. 黄色状态卡片 - 舒张压
            AbnormalDataAnalysisDetailCard(
                detail = AbnormalDataAnalysisDetail(
                    indexName = "舒张压",
                    indexValue = "平均84.3 mmHg\n(范围78-91)",
                    referenceRange = "60-80 mmHg",
                    status = "未评估",
                    statusColor = IndexStatusColor.YELLOW,
                    reasonAnalysis = "可能原因: ①夜间睡眠不足 (00:34入睡，深度睡眠仅24%) ②白天压力累积③钠摄入偏多或饮水不足"
                ),
            )

            // 4. 红色状态卡片 - 舒张压
            AbnormalDataAnalysisDetailCard(
                detail = AbnormalDataAnalysisDetail(
                    indexName = "舒张压",
                    indexValue = "平均84.3 mmHg\n(范围78-91)",
                    referenceRange = "60-80 mmHg",
                    status = "未评估",
                    statusColor = IndexStatusColor.RED,
                    reasonAnalysis = "可能原因: ①夜间睡眠不足 (00:34入睡，深度睡眠仅24%) ②白天压力累积③钠摄入偏多或饮水不足"
                ),
            )
        }
    }
}
