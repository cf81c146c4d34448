/*
 * Places the card icon on a surface with 12 dp rounded corners, filled with the accent colour at
 * 10% alpha, so the icon sits on a faint tint of its own colour.
 */
package com.sollavik.ancode.screen.healthreport

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.vm.HealthReportRecord

@Composable
private fun ReportHistoryCardSurface(accentColor: Color, item: HealthReportRecord) {
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = accentColor.copy(alpha = 0.10f)
    ) {
        ReportHistoryCardIcon(item, accentColor)
    }
}
