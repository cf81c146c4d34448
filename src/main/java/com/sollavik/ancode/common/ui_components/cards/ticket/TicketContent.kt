/*
 * Splits the available height into two stacked slots, giving the first a weighted share and the
 * second the remainder, each filling the width with its content placed at the top start.
 */
package com.sollavik.ancode.common.ui_components.cards.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * weight must lie strictly between 0 and 1, since Compose rejects a weight of zero or less for
 * either slot; with 0.7 the first slot gets 70% of the height and the second 30%, matching
 * TicketCard's default notchPosition.
 */
@Composable
fun TicketContent(
    modifier: Modifier = Modifier,
    weight: Float = 0.7f,
    first: @Composable () -> Unit = {},
    second: @Composable () -> Unit = {},
) {
    Column(
        modifier =
            modifier
                .background(Color.Transparent)
                .fillMaxSize(),
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(weight)
                    .background(Color.Transparent)
                    .padding(),
            contentAlignment = Alignment.TopStart,
        ) {
            first()
        }
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f - weight)
                    .background(Color.Transparent),
            contentAlignment = Alignment.TopStart,
        ) {
            second()
        }
    }
}
