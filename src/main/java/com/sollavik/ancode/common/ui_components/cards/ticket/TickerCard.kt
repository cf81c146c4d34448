/*
 * Draws a ticket-shaped card behind arbitrary content: a rounded rectangle with half-circle
 * notches on both side edges and a dashed line between them. All geometry is computed inside
 * drawBehind at draw time from the current size, so it follows whatever size the modifier and
 * content give the Box. The filled shape comes from subtracting the notch path from the rectangle
 * path, and the dashed line is drawn afterwards so it sits on top of the fill.
 */
package com.sollavik.ancode.common.ui_components.cards.ticket

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * notchPosition is the notch centre as a fraction of the height, 0 at the top and 1 at the bottom;
 * strokeWidth is in pixels, not dp; a non-null brush replaces color for the fill.
 */
@Composable
fun TicketCard(
    modifier: Modifier = Modifier,
    corner: TicketCardCorner = TicketCardCorner(),
    notchRadius: Dp = 25.dp,
    color: Color = Color(0xFFFFFFFF),
    brush: Brush? = null,
    pathEffect: PathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f),
    strokeWidth: Float = 5f,
    borderColor: Color = Color(0xFF888888),
    notchPosition: Float = 0.7f,
    content: @Composable () -> Unit = {},
) {
    Box(
        modifier = modifier.drawBehind {
            // Corner radii and notch radius are converted to pixels here, using the density of the
            // draw scope.
            val topLeft: Float = corner.topLeft.toPx()
            val topRight: Float = corner.topRight.toPx()
            val bottomRight: Float = corner.bottomRight.toPx()
            val bottomLeft: Float = corner.bottomLeft.toPx()
            val notchRadiusPx: Float = notchRadius.toPx()

            val mainRect: Path =
                Path().apply {
                    addRoundRect(
                        roundRect =
                            RoundRect(
                                left = 0f,
                                top = 0f,
                                right = size.width,
                                bottom = size.height,
                                topLeftCornerRadius = CornerRadius(topLeft),
                                topRightCornerRadius = CornerRadius(topRight),
                                bottomRightCornerRadius = CornerRadius(bottomRight),
                                bottomLeftCornerRadius = CornerRadius(bottomLeft),
                            ),
                    )
                }

            // For example, a 200 px tall card with the default 0.7 puts the notch centres and the
            // dashed line at y = 140.
            val notchHeight: Float = size.height * notchPosition

            // Half circles cut into the left and right edges at the notch height
            val notches: Path =
                Path().apply {
                    // Centred on the left edge, this arc sweeps from -90 through 0 degrees to 90,
                    // so it covers the half of the circle inside the card; the right arc starts at
                    // 90 for the same reason.
                    addArc(
                        oval =
                            Rect(
                                center = Offset(0f, notchHeight),
                                radius = notchRadiusPx,
                            ),
                        startAngleDegrees = -90f,
                        sweepAngleDegrees = 180f,
                    )
                    addArc(
                        oval =
                            Rect(
                                center = Offset(size.width, notchHeight),
                                radius = notchRadiusPx,
                            ),
                        startAngleDegrees = 90f,
                        sweepAngleDegrees = 180f,
                    )
                }

            val clip =
                Path().apply {
                    // op replaces this empty path with mainRect minus notches and returns false if
                    // the operation fails, which leads to the exception below.
                    if (op(mainRect, notches, PathOperation.Difference)) {
                        if (brush != null) {
                            drawPath(
                                path = this,
                                brush = brush,
                            )
                        } else {
                            drawPath(
                                path = this,
                                color = color,
                            )
                        }
                        // The line runs from one notch rim to the other: with width 300 px and
                        // radius 25 px it spans x = 25 to 275, drawn over the fill with the given
                        // dash pattern.
                        drawLine(
                            color = borderColor,
                            start = Offset(notchRadiusPx, notchHeight),
                            end = Offset(size.width - notchRadiusPx, notchHeight),
                            strokeWidth = strokeWidth,
                            pathEffect = pathEffect,
                        )
                    } else {
                        throw IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.")
                    }
                }
        },
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
