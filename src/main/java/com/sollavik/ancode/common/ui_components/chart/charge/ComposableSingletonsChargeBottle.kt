/*
 * Lays out a preview screen on the theme background. It shows a bottom-aligned row of three
 * vertical ChargeBottle instances at 12, 46 and 86 percent, then one HorizontalChargeBottle 240 dp
 * wide. Below them is a row of three SmallBatteryPreviewItem entries at the same three levels.
 */
package com.sollavik.ancode.common.ui_components.chart.charge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun previewContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 3个充电瓶直接排布展示
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {
            // All three bottles share the 170 dp height, and Alignment.Bottom lines up their
            // bases.
            ChargeBottle(percentage = 12f, modifier = Modifier.height(170.dp))
            ChargeBottle(percentage = 46f, modifier = Modifier.height(170.dp))
            // Only the 86 percent bottle passes isCharging = true.
            ChargeBottle(percentage = 86f, modifier = Modifier.height(170.dp), isCharging = true)
        }

        // 水平方向示例
        Box(modifier = Modifier.fillMaxWidth()) {
            // A Box defaults to top-start alignment, so this 240 dp bottle sits at the leading
            // edge of the full-width Box instead of being centred by the Column.
            HorizontalChargeBottle(percentage = 46f, modifier = Modifier.width(240.dp), isCharging = false)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The integer percentages repeat the three bottle levels above, and the charging flag
            // is again set only on the 86 percent entry.
            SmallBatteryPreviewItem(percentage = 12, label = "低电量")
            SmallBatteryPreviewItem(percentage = 46, label = "中电量")
            SmallBatteryPreviewItem(percentage = 86, label = "充电中", isCharging = true)
        }
    }
}
