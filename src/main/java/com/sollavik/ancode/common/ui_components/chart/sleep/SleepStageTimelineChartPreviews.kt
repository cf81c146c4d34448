/*
 * Two Compose previews show SleepStageTimelineChart with officialSampleStages() and the period
 * label "Last night". One is drawn bare with 8 dp side padding. The other sits inside a rounded
 * Surface card and also sets the legend, 24-hour format and labels.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Drawn with showBackground = false, so only the chart itself is rendered.
 */
@Preview(showBackground = false)
@Composable
private fun previewTimelinePadded() {
    SleepStageTimelineChart(
        stages = officialSampleStages(),
        modifier = Modifier.fillMaxWidth().height(300.dp).padding(horizontal = 8.dp),
        periodLabel = "Last night"
    )
}

@Preview
@Composable
private fun previewTimelineCard() {
    // The Surface supplies 16 dp outer padding, a 16 dp corner radius and PreviewCardColor, while
    // the chart inside gets no padding of its own.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        color = PreviewCardColor
    ) {
        // Passes format24Hour and showLegend as true, plus a SleepStageChartLabels built
        // positionally in the order Awake, REM, Core, Deep.
        SleepStageTimelineChart(
            stages = officialSampleStages(),
            modifier = Modifier.fillMaxWidth().height(300.dp),
            periodLabel = "Last night",
            format24Hour = true,
            showLegend = true,
            labels = SleepStageChartLabels("Awake", "REM", "Core", "Deep"),
        )
    }
}
