/*
 * Holds the four corner radii that TicketCard converts to pixels; each defaults to 25 dp.
 */
package com.sollavik.ancode.common.ui_components.cards.ticket

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TicketCardCorner(
    val topLeft: Dp = 25.dp,
    val topRight: Dp = 25.dp,
    val bottomRight: Dp = 25.dp,
    val bottomLeft: Dp = 25.dp,
)
