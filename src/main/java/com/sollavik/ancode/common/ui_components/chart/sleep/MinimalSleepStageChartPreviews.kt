/*
 * Two Compose previews draw MinimalSleepStageChart from minimalStageSample() at full width with 16
 * dp side padding, one 80 dp tall and one 160 dp tall.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun previewMinimalSleepStageChartNarrow() {
    MinimalSleepStageChart(
        samples = minimalStageSample(),
        modifier = Modifier.fillMaxWidth().height(80.dp).padding(horizontal = 16.dp)
    )
}

@Preview
@Composable
private fun previewMinimalSleepStageChartWide() {
    // Besides doubling the height, this preview passes showStageLabels = false, so it differs from
    // the narrow one in two ways at once.
    MinimalSleepStageChart(
        samples = minimalStageSample(),
        modifier = Modifier.fillMaxWidth().height(160.dp).padding(horizontal = 16.dp),
        showStageLabels = false
    )
}
