/*
 * Supplies shared pieces for metric cards: an alert colour, a white Card with 16dp rounded corners
 * that passes its ColumnScope content straight through, and a header row pairing an accent-tinted
 * icon with a title. CardShell draws only the frame, so callers set all padding and layout inside
 * it. MetricCardHeader takes no modifier, so the enclosing layout decides where it sits.
 */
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

/** 超出正常范围的读数所用的警示色。 */
val AlertColor = Color(0xFFEF4444)

/**
 * Header title colour. MetricOverviewCard repeats the same value as a literal, so changing it here
 * does not reach that card.
 */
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
        // With a null contentDescription, accessibility services skip the icon and read only the
        // title text.
        Icon(icon, contentDescription = null, tint = accent, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(title, color = OverviewValueColor, fontSize = 15.sp, fontWeight = FontWeight.Medium)
    }
}
