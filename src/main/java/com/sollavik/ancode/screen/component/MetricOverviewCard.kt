/*
 * Lays out a white rounded card: a header with an optional icon tinted by palette and a title,
 * then the metrics two per row in list order. Each metric shows its label above its value, which
 * is tinted by palette and bold when boldValue is set, followed by its unit. An empty metrics list
 * leaves only the header.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Overview card of a detail page: a title with the metric's colour and icon, then the figures two
 * to a row.
 */
@Composable
fun MetricOverviewCard(
    title: String,
    metrics: List<OverviewMetric>,
    palette: Color,
    icon: ImageVector? = null,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the white fill takes the rounded corners. Padding comes
    // after it so the padded area is white too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(icon, contentDescription = null, tint = palette, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(6.dp))
            }
            Text(title, color = Color(0xFF17233C), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
        // For example, five metrics give rows of 2, 2 and 1.
        metrics.chunked(2).forEach { row ->
            Row(modifier = Modifier.fillMaxWidth()) {
                row.forEach { metric ->
                    Column(modifier = Modifier.weight(1f)) {
                        Text(metric.label, color = Color(0xFF7D8BA5), fontSize = 12.sp)
                        Row(verticalAlignment = Alignment.Bottom) {
                            Text(
                                metric.value,
                                color = palette,
                                fontSize = 22.sp,
                                fontWeight = if (metric.boldValue) FontWeight.Bold else FontWeight.Medium,
                            )
                            Spacer(Modifier.width(3.dp))
                            // The 3dp bottom padding lifts the smaller unit text within the
                            // bottom-aligned row beside the larger value.
                            Text(
                                metric.unit,
                                modifier = Modifier.padding(bottom = 3.dp),
                                color = Color(0xFF9CA3AF),
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
                // A lone metric's weight would be the only one in the row, so it would take the
                // full width. This spacer takes the other half, keeping it under the left column.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}
