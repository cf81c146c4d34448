/*
 * Draws a battery gauge as a tank vector image with a colored fill clipped to the tank's outline,
 * plus a centered percentage and status label. Both orientations first pass the raw level through
 * resolveChargeBottlePresentation, which clamps it, picks the status text and color from shared
 * thresholds, and builds the accessibility description. The vertical or horizontal draw routine
 * then paints the tank first and the fill second with SrcAtop blending inside an offscreen layer,
 * so the fill only lands where the tank already has pixels. ChargeBottle hands the horizontal case
 * to HorizontalChargeBottle, and the rest of the composables exist for previews.
 */
package com.sollavik.ancode.common.ui_components.chart.charge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.indicator.BatteryIconGauge
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.battery_charging
import com.sollavik.ancode.resources.battery_percentage_accessibility
import com.sollavik.ancode.resources.battery_status_good
import com.sollavik.ancode.resources.battery_status_low
import com.sollavik.ancode.resources.battery_status_moderate
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.stringResource

/**
 * Width divided by height, so a 56.dp wide vertical bottle is about 94.3.dp tall (56 / 0.594).
 */
private const val VERTICAL_BOTTLE_ASPECT_RATIO = 0.594f
/**
 * Close to the reciprocal of the vertical ratio (1 / 0.594 ≈ 1.684), so the horizontal box is
 * about the vertical one turned on its side.
 */
private const val HORIZONTAL_BOTTLE_ASPECT_RATIO = 1.682f

@Composable
fun ChargeBottle(
    fillLevel: Float,
    modifier: Modifier = Modifier,
    animated: Boolean = false,
    orientation: ChargeBottleOrientation = ChargeBottleOrientation.Vertical,
    colors: GasBottleColors = GasBottleDefaults.colors,
) {
    // The horizontal variant needs no orientation argument, and the early return keeps the
    // vertical layout below from also being emitted.
    if (orientation == ChargeBottleOrientation.Horizontal) {
        HorizontalChargeBottle(fillLevel = fillLevel, modifier = modifier, animated = animated, colors = colors)
        return
    }

    // The animated flag doubles as the charging state, which overrides the level-based status text
    // and color.
    val presentation = resolveChargeBottlePresentation(fillLevel = fillLevel, charging = animated, colors = colors)
    // The painter is remembered, so the same vector is not rebuilt on each recomposition.
    val gasTank = rememberVectorPainter(chargeTank)

    // Merging descendants folds the percentage and status texts into one semantics node that
    // carries the combined description.
    Box(
        modifier = modifier
            .aspectRatio(VERTICAL_BOTTLE_ASPECT_RATIO)
            .semantics(mergeDescendants = true) { contentDescription = presentation.contentDescription },
        contentAlignment = Alignment.Center,
    ) {
        // Declared before the Column, so the drawing sits underneath the text; scale(0.8f) shrinks
        // the painted tank to 80% about the center while the layout size stays unchanged.
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Offscreen layer so the SrcAtop fill only paints over the tank
                .graphicsLayer(alpha = 0.99f)
                .scale(0.8f)
                .drawBehind {
                    // The size here is the full layout size of this Box, which the draw routine
                    // treats as the tank's bounds.
                    drawGasProgressBar(
                        gasTank = gasTank,
                        percentage = presentation.normalizedPercentage,
                        color = presentation.statusColor,
                        bottleSize = size,
                    )
                },
        )

        // Centered over the tank by the parent's contentAlignment, with the status stacked under
        // the percentage.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ChargeBottlePercentage(percent = presentation.displayPercentage)
            ChargeBottleStatus(
                animated = animated,
                color = presentation.statusColor,
                text = presentation.statusText,
            )
        }
    }
}

/**
 * Public, so callers can use it directly with the same presentation rules as the vertical bottle.
 */
@Composable
fun HorizontalChargeBottle(
    fillLevel: Float,
    modifier: Modifier = Modifier,
    animated: Boolean = false,
    colors: GasBottleColors = GasBottleDefaults.colors,
) {
    val presentation = resolveChargeBottlePresentation(fillLevel = fillLevel, charging = animated, colors = colors)
    val gasTank = rememberVectorPainter(chargeTankHorizontal)

    Box(
        modifier = modifier
            .aspectRatio(HORIZONTAL_BOTTLE_ASPECT_RATIO)
            .semantics(mergeDescendants = true) { contentDescription = presentation.contentDescription },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Offscreen layer so the SrcAtop fill only paints over the tank
                .graphicsLayer(alpha = 0.99f)
                .scale(0.8f)
                .drawBehind {
                    drawHorizontalGasProgressBar(
                        gasTank = gasTank,
                        percentage = presentation.normalizedPercentage,
                        color = presentation.statusColor,
                        bottleSize = size,
                    )
                },
        )

        // A Row with an 8.dp gap puts the percentage and the status side by side to suit the wide
        // shape.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ChargeBottlePercentage(percent = presentation.displayPercentage)
            ChargeBottleStatus(
                animated = animated,
                color = presentation.statusColor,
                text = presentation.statusText,
            )
        }
    }
}

/**
 * Stacks a BatteryIconGauge over a caption made of the percentage and the label.
 */
@Composable
internal fun SmallBatteryPreviewItem(
    percent: Int,
    label: String,
    charging: Boolean = false,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BatteryIconGauge(percent, Modifier, charging, 28.dp, 14.dp)
        Text(
            text = "$percent% $label",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
private fun resolveChargeBottlePresentation(
    fillLevel: Float,
    charging: Boolean,
    colors: GasBottleColors,
): ChargeBottlePresentation {
    // NaN becomes 0 and anything else is clamped, so 130 turns into 100 and -5 into 0; every later
    // step relies on this 0..100 range.
    val percentage = fillLevel.takeUnless { it.isNaN() }?.coerceIn(0f, 100f) ?: 0f
    // Charging wins over the level, and the bounds are inclusive: 20 reads as low, 20.5 and 50 as
    // moderate, 51 as good.
    val statusText = when {
        charging -> stringResource(Res.string.battery_charging)
        percentage <= 20f -> stringResource(Res.string.battery_status_low)
        percentage <= 50f -> stringResource(Res.string.battery_status_moderate)
        else -> stringResource(Res.string.battery_status_good)
    }
    // Uses the same branches as the text, so the color always matches the status wording.
    val statusColor = when {
        charging -> colors.charging
        percentage <= 20f -> colors.low
        percentage <= 50f -> colors.medium
        else -> colors.fullGasBottle
    }
    // roundToInt rounds ties upward, so 42.5 shows as 43; a level of 0.4 shows 0% yet still draws
    // a fill, because drawing tests the unrounded value.
    val displayPercentage = percentage.roundToInt()
    // The description is built from the rounded percentage and the chosen status text, so screen
    // readers hear what is shown on screen.
    return ChargeBottlePresentation(
        normalizedPercentage = percentage,
        displayPercentage = displayPercentage,
        statusText = statusText,
        statusColor = statusColor,
        contentDescription = stringResource(
            Res.string.battery_percentage_accessibility,
            "$displayPercentage%",
            statusText,
        ),
    )
}

private fun DrawScope.drawGasProgressBar(
    gasTank: Painter,
    percentage: Float,
    color: Color,
    bottleSize: Size,
) {
    // Clamped again, so this routine keeps its range even when called with an unnormalized value.
    val normalizedPercentage = percentage.coerceIn(0f, 100f)
    // Any level in (0, 5] is drawn as 5% so a nearly empty tank still shows a sliver, e.g. 2 draws
    // at 5; exactly 0 stays 0 and draws no fill.
    val displayPercentage = if (normalizedPercentage > 0f && normalizedPercentage <= 5f) {
        5f
    } else {
        normalizedPercentage
    }
    val bottleWidth = bottleSize.width
    val bottleHeight = bottleSize.height
    // The fill travels between 88% and 30% of the height; with a height of 100 and 50% this gives
    // 88 - 0.5 * 58 = 59 for the fill line.
    val bottleTopY = bottleHeight * 0.30f
    val bottleBottomY = bottleHeight * 0.88f
    val progressBarHeight = bottleHeight * 0.09f
    val progressBarY = bottleBottomY - (displayPercentage / 100f) * (bottleBottomY - bottleTopY)

    // The tank goes down first because the SrcAtop fill needs its pixels as the destination.
    with(gasTank) {
        draw(size = bottleSize)
    }

    // At zero only the empty tank is drawn.
    if (normalizedPercentage > 0f) {
        // Runs from the fill line down to the bottom, more opaque at the top edge of the liquid.
        val fillBrush = Brush.verticalGradient(
            colors = listOf(
                color.copy(alpha = 0.92f),
                color.copy(alpha = 0.58f),
            ),
            startY = progressBarY,
            endY = bottleBottomY,
        )
        // The rect spans the full width; SrcAtop keeps only the parts that overlap the tank, so
        // the tank's outline shapes the fill.
        drawRect(
            brush = fillBrush,
            topLeft = Offset(0f, progressBarY),
            size = Size(width = bottleWidth, height = bottleBottomY - progressBarY),
            blendMode = BlendMode.SrcAtop,
        )

        val progressBarTopY = progressBarY - progressBarHeight / 2f
        // Drawn with normal blending, so this band and the solid one below are not clipped to the
        // tank; the solid rect drawn after covers the stroke's inner half and leaves a light edge
        // outside it.
        drawRect(
            color = Color.White,
            topLeft = Offset(0f, progressBarTopY),
            size = Size(width = bottleWidth, height = progressBarHeight),
            alpha = 0.70f,
            style = Stroke(width = 2f),
        )
        drawRect(
            color = color,
            topLeft = Offset(0f, progressBarTopY),
            size = Size(width = bottleWidth, height = progressBarHeight),
        )
    }
}

private fun DrawScope.drawHorizontalGasProgressBar(
    gasTank: Painter,
    percentage: Float,
    color: Color,
    bottleSize: Size,
) {
    // Drawn before the early return, so an empty level still shows the tank.
    with(gasTank) {
        draw(size = bottleSize)
    }

    val normalizedPercentage = percentage.coerceIn(0f, 100f)
    // Unlike the vertical bottle, there is no 5% minimum here, so 2% draws a very thin strip.
    if (normalizedPercentage <= 0f) return

    val bottleWidth = bottleSize.width
    val bottleHeight = bottleSize.height
    // The fill runs from 10% to 91% of the width; with width 200 and 50% it starts at x = 20 and
    // is 0.5 * 162 = 81 wide.
    val progressStartX = bottleWidth * 0.10f
    val progressEndX = bottleWidth * 0.91f
    val progressTopY = bottleHeight * 0.16f
    val progressBottomY = bottleHeight * 0.84f
    val progressWidth = (normalizedPercentage / 100f) * (progressEndX - progressStartX)
    val progressHeight = progressBottomY - progressTopY
    val fillBrush = Brush.horizontalGradient(
        colors = listOf(
            color.copy(alpha = 0.92f),
            color.copy(alpha = 0.58f),
        ),
        startX = progressStartX,
        endX = progressEndX,
    )

    // SrcAtop trims the rect to the tank pixels, as in the vertical routine.
    drawRect(
        brush = fillBrush,
        topLeft = Offset(progressStartX, progressTopY),
        size = Size(width = progressWidth, height = progressHeight),
        blendMode = BlendMode.SrcAtop,
    )

    // An outline marker 4.5% of the width wide, centered on the fill's right edge; its stroke is
    // 2.dp converted to pixels, while the vertical band uses a raw 2-pixel stroke.
    drawRect(
        color = Color.White,
        topLeft = Offset(progressStartX + progressWidth - bottleWidth * 0.045f / 2f, progressTopY),
        size = Size(width = bottleWidth * 0.045f, height = progressHeight),
        alpha = 0.70f,
        style = Stroke(width = 2.dp.toPx()),
    )
}

@Composable
private fun ChargeBottlePercentage(percent: Int) {
    Text(
        text = "$percent%",
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
    )
}

@Composable
private fun ChargeBottleStatus(animated: Boolean, color: Color, text: String,) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bolt only shows when animated; it has no description of its own because the parent's
        // merged description already mentions charging.
        if (animated) {
            Icon(
                imageVector = Icons.Filled.Bolt,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = color,
            )
        }
        Text(
            text = text,
            color = color,
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium),
        )
    }
}

@Composable
@Preview
private fun ChargeBottlePreview() {
    ThemePreviewContainer {
        Scaffold { innerPadding ->
            Column(modifier = Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    SmallBatteryPreviewItem(8, "未充")
                }

                PreviewSection("竖式电池") {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            listOf(100, 80, 50, 30, 10).forEach { level ->
                                ChargeBottle(
                                    fillLevel = level.toFloat(),
                                    modifier = Modifier.width(56.dp),
                                )
                            }
                        }

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                        ) {
                            ChargeBottle(
                                fillLevel = 42f,
                                modifier = Modifier.width(48.dp),
                                animated = true,
                            )
                        }
                    }
                }

                PreviewSection(title = "横式电池") {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // weight(1f) on both bottles shares the row width equally between
                            // them.
                            ChargeBottle(
                                fillLevel = 78f,
                                modifier = Modifier.fillMaxWidth().weight(1f),
                                orientation = ChargeBottleOrientation.Horizontal,
                            )
                            // 22 is just above the low bound of 20, so it renders as moderate.
                            ChargeBottle(
                                fillLevel = 22f,
                                modifier = Modifier.fillMaxWidth().weight(1f),
                                orientation = ChargeBottleOrientation.Horizontal
                            )
                        }
                        // Called directly rather than through ChargeBottle, with animated set to
                        // show the bolt next to the status.
                        HorizontalChargeBottle(
                            fillLevel = 65f,
                            modifier = Modifier.fillMaxWidth().height(72.dp),
                            animated = true,
                        )
                    }
                }
            }
        }
    }
}

/** A titled group of the preview. */
@Composable
private fun PreviewSection(title: String, content: @Composable () -> Unit) {
    // The title sits above the content with an 8.dp gap.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleSmall)
        content()
    }
}
