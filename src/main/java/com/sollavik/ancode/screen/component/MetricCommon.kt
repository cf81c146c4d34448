package com.sollavik.ancode.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 各健康指标的主题色（图表线条、柱、标题图标共用）
val HeartRatePalette = Color(0xFFFF5A6E)
val Spo2Palette = Color(0xFF3B82F6)
val TemperaturePalette = Color(0xFFFF8A3D)
val GlucosePalette = Color(0xFF8B5CF6)
val BloodPressurePalette = Color(0xFFEF4444)
val LowPressurePalette = Color(0xFF3B82F6)
val StepsPalette = Color(0xFF22C55E)
val CaloriesPalette = Color(0xFFFF7A1A)
val SleepPalette = Color(0xFF6366F1)

/** 超出正常范围的读数所用的警示色。 */
val AlertColor = Color(0xFFEF4444)

private val OverviewLabelColor = Color(0xFF9CA3AF)
private val OverviewValueColor = Color(0xFF17233C)

/** 指标卡片的外框：白底圆角卡片。 */
@Composable
fun CardShell(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        content = content,
    )
}

/** 指标卡片标题行：着色图标 + 标题。 */
@Composable
fun MetricCardHeader(title: String, icon: ImageVector, accent: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = accent, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(title, color = OverviewValueColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }
}

/** 概览卡片里的一项：名称、数值与单位；[boldValue] 时数值加粗。 */
data class OverviewMetric(
    val label: String,
    val value: String,
    val unit: String,
    val boldValue: Boolean = false,
)

/** 指标概览卡片：标题下按两列排布各项概览数值。 */
@Composable
fun MetricOverviewCard(
    title: String,
    metrics: List<OverviewMetric>,
    palette: Color,
    icon: ImageVector? = null,
    modifier: Modifier = Modifier,
) {
    CardShell(modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (icon != null) {
                MetricCardHeader(title, icon, palette)
            } else {
                Text(title, color = OverviewValueColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            }
            metrics.chunked(2).forEach { row ->
                Row(Modifier.fillMaxWidth()) {
                    row.forEach { metric ->
                        Column(Modifier.weight(1f)) {
                            Text(metric.label, color = OverviewLabelColor, fontSize = 12.sp)
                            Row(verticalAlignment = Alignment.Bottom) {
                                Text(
                                    metric.value,
                                    color = palette,
                                    fontSize = 22.sp,
                                    fontWeight = if (metric.boldValue) FontWeight.Bold else FontWeight.SemiBold,
                                )
                                Spacer(Modifier.width(3.dp))
                                Text(metric.unit, color = OverviewLabelColor, fontSize = 12.sp, modifier = Modifier.padding(bottom = 3.dp))
                            }
                        }
                    }
                    if (row.size == 1) Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}
