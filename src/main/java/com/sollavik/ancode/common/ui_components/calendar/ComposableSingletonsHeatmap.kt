/*
 * Holds two composable lambdas as object fields, so each is built once and reused. One renders a
 * week header for a given day value, and the other renders a 16sp label for generating random
 * data.
 */
package com.sollavik.ancode.common.ui_components.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import unnamed.gs2
import unnamed.hm1

object ComposableSingletonsHeatmapKt {
    internal val weekHeaderLambda: @Composable ColumnScope.(hm1) -> Unit = { dayOfWeek ->
        WeekHeader(dayOfWeek)
    }

    internal val generateRandomDataLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Generate random data",
            fontSize = 16.sp,
            fontWeight = gs2.j
        )
    }
}
