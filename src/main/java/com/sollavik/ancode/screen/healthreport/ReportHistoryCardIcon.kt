/*
 * Draws the report type's icon tinted with the accent colour; a null contentDescription marks it
 * as decorative for accessibility services.
 */
package com.sollavik.ancode.screen.healthreport

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.vm.HealthReportRecord

@Composable
internal fun ReportHistoryCardIcon(item: HealthReportRecord, accentColor: Color) {
    // Padding applies inside the fixed size, so the glyph is 46 − 2 × 11 = 24 dp.
    Icon(
        imageVector = item.reportType.icon(),
        contentDescription = null,
        modifier = Modifier
            .size(46.dp)
            .padding(11.dp),
        tint = accentColor
    )
}
