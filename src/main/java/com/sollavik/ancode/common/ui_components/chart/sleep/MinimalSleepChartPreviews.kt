/*
 * Two Compose previews render MinimalSleepChart from the same minimalSleepColumns() data, each 100
 * dp tall at full width with 16 dp side padding and gapFraction 0.02. The second differs from the
 * first only by passing barCornerWidthFraction.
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
private fun previewMinimalSleepChartPlain() {
    MinimalSleepChart(
        modifier = Modifier.fillMaxWidth().height(100.dp).padding(horizontal = 16.dp),
        columns = minimalSleepColumns(),
        gapFraction = 0.02f,
    )
}

@Preview
@Composable
private fun previewMinimalSleepChartStyled() {
    // Same setup as the plain preview plus barCornerWidthFraction 0.6, so any visual difference
    // between the two comes from that one argument.
    MinimalSleepChart(
        modifier = Modifier.fillMaxWidth().height(100.dp).padding(horizontal = 16.dp),
        columns = minimalSleepColumns(),
        gapFraction = 0.02f,
        barCornerWidthFraction = 0.6f,
    )
}
