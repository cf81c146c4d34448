/*
 * Draws a pill-shaped percentage bar whose fill animates toward the given value, optionally
 * overlaying a striped reference range with end markers, plus a caption below that fades with the
 * range's visibility. ReferenceRangeBar works out pixel positions inside a Canvas and clips all
 * bar drawing to the rounded track. It calls stripePositions twice with the same bounds, so the
 * tinted stripes on the unfilled part line up with the white stripes on the filled part. The
 * caller owns the visible flag: a tap only calls onClick. referenceLabelOf builds a caption from a
 * pair of percentages.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.reference_bar_current_percentage
import com.sollavik.ancode.resources.reference_bar_hide_hint
import com.sollavik.ancode.resources.reference_bar_semantics
import com.sollavik.ancode.resources.reference_bar_show_hint
import com.sollavik.ancode.resources.reference_percentage_range
import org.jetbrains.compose.resources.stringResource
import kotlin.math.min
import kotlin.math.sqrt

private const val ExpandMillis = 200

private const val StripeGapPx = 3f
private const val StripeWidthPx = 2f

private val TrackHeight = 12.dp

private val TrackColor = Color(0xFFEDEEF3)

private val MinFillWidth = 3.dp

/** 下置标签槽的上边距、最小高度与字号 */
private val LabelSlotTopPadding = 4.dp

private val LabelSlotHeight = 14.dp

private val LabelFontSize = 11.sp

/**
 * 带参考区间的进度条：整条以 trackColor 作底，从 0 到当前进度以 fillColor 填充；
 * 显示参考区间时，区间未被填充的部分铺淡色底与斜纹，已填充的部分铺白色斜纹，区间两端画竖线。
 * 有区间时点击触发 [onClick]（用于切换参考区间的显示）。
 *
 * @param fraction 当前进度百分比 0-100
 * @param rangeStart / rangeEnd 参考区间的起止百分比；任一为 null 时不显示区间
 * @param rangeColor 区间底色、斜纹与端线的颜色，默认同 fillColor
 * @param label 下置标签文字；为 null 且有区间时使用区间百分比文字
 * @param disabled 为 true 时只画灰色整条，不显示区间
 * @param barHeight 进度条高度
 */
@Composable
fun ReferenceRangeBar(
    fraction: Float,
    rangeStart: Float?,
    rangeEnd: Float?,
    fillColor: Color,
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    trackColor: Color = TrackColor,
    rangeColor: Color = fillColor,
    label: String? = null,
    disabled: Boolean = false,
    barHeight: Dp = TrackHeight,
) {
    val hasRange = !disabled && rangeStart != null && rangeEnd != null
    val showRange = hasRange && visible
    // The input is clamped to 0..100 and scaled to 0..1 before animating, so 150 becomes 1f and -5
    // becomes 0f; changes animate over ExpandMillis.
    val fillFraction by animateFloatAsState(fraction.coerceIn(0f, 100f) / 100f, tween(ExpandMillis), label = "fill")
    // The non-null assertions rely on hasRange having checked both bounds. A caller label wins
    // over the formatted range, and with no range the label passes through unchanged, possibly
    // null.
    val rangeLabel: String? = if (hasRange) {
        label ?: stringResource(
            Res.string.reference_percentage_range,
            "${rangeStart!!.toInt()}%",
            "${rangeEnd!!.toInt()}%",
        )
    } else {
        label
    }
    val currentPercentageText = stringResource(Res.string.reference_bar_current_percentage, "${fraction.toInt()}%")
    // With no range the hint is empty, because the bar is not clickable then.
    val hintDescription = if (!hasRange) {
        ""
    } else if (visible) {
        stringResource(Res.string.reference_bar_hide_hint)
    } else {
        stringResource(Res.string.reference_bar_show_hint)
    }
    // The accessibility text combines the caption, the current value and the toggle hint; a
    // missing caption becomes an empty argument.
    val labelDescription = stringResource(
        Res.string.reference_bar_semantics,
        rangeLabel ?: "",
        currentPercentageText,
        hintDescription,
    )
    Column(modifier = modifier) {
        var barModifier = Modifier.fillMaxWidth().height(barHeight)
        if (hasRange) {
            // Remembered so the same source survives recomposition; indication = null gives the
            // tap no visual feedback.
            val interactionSource = remember { MutableInteractionSource() }
            barModifier = barModifier.clickable(interactionSource = interactionSource, indication = null) { onClick() }
        }
        Canvas(barModifier.semantics { contentDescription = labelDescription }) {
            val height = size.height
            val width = size.width
            // Half the height as radius gives fully rounded ends.
            val cornerRadius = CornerRadius(height / 2f)
            if (disabled) {
                drawRoundRect(color = Color(0xFFB8BAC0), size = size, cornerRadius = cornerRadius)
                return@Canvas
            }
            // Clipping to this path makes the fill and stripes follow the rounded ends.
            val trackPath = Path().apply { addRoundRect(RoundRect(Rect(Offset.Zero, size), cornerRadius)) }
            // Positions are fractions of the width: on a 300px bar, rangeStart 20 gives 60px. When
            // the range is hidden both are 0, so every range branch below sees endX > startX as
            // false.
            val startX = if (showRange) rangeStart!! / 100f * width else 0f
            val endX = if (showRange) rangeEnd!! / 100f * width else 0f
            // Any positive value is widened to at least MinFillWidth so a tiny percentage stays
            // visible, then capped at the width; on a 300px bar, 0.5% would be 1.5px before
            // widening.
            val progressX = if (fillFraction > 0f) {
                (fillFraction * width).coerceAtLeast(MinFillWidth.toPx()).coerceAtMost(width)
            } else {
                0f
            }
            val stripeGap = 4.dp.toPx()
            val stripeWidth = 1.8.dp.toPx()

            clipPath(trackPath) {
                drawRect(color = trackColor, size = size)
                // 区间中未被填充的部分：淡色底 + 斜纹
                if (showRange && endX > startX) {
                    // The tinted part starts where the fill ends, or at the range start if the
                    // fill has not reached it.
                    val stripeStart = if (progressX > startX) progressX else startX
                    if (endX > stripeStart) {
                        clipRect(stripeStart, 0f, endX, height) {
                            drawRect(rangeColor.copy(alpha = 0.08f))
                            // Stripe positions are taken over the full range rather than the
                            // clipped part, so they match those drawn over the filled part.
                            for (x in stripePositions(startX, endX, height, stripeGap)) {
                                // Ending height pixels to the left at the top edge makes each
                                // stripe a 45° diagonal.
                                drawLine(rangeColor.copy(alpha = 0.5f), Offset(x, height), Offset(x - height, 0f), stripeWidth)
                            }
                        }
                    }
                }
                if (progressX > 0f) {
                    clipRect(0f, 0f, progressX, height) {
                        drawRect(color = fillColor, topLeft = Offset.Zero, size = Size(progressX, height))
                        // 区间中已被填充的部分：白色斜纹
                        if (showRange && progressX > startX) {
                            // This inner clip keeps the white stripes within both the range and
                            // the filled part.
                            clipRect(startX, 0f, min(endX, progressX), height) {
                                for (x in stripePositions(startX, endX, height, stripeGap)) {
                                    drawLine(Color(0xFFFFFFFF).copy(alpha = 0.6f), Offset(x, height), Offset(x - height, 0f), stripeWidth)
                                }
                            }
                        }
                    }
                }
            }

            // 区间两端的竖线，上下略超出进度条
            if (showRange && endX > startX) {
                // Drawn after the clipPath block, so the markers are not cut to the track and
                // reach overhang beyond its top and bottom.
                val overhang = 1.5.dp.toPx()
                val lineWidth = 1.8.dp.toPx()
                for (x in listOf(startX, endX)) {
                    drawLine(rangeColor, Offset(x, -overhang), Offset(x, height + overhang), lineWidth)
                }
            }
        }
        // The slot is laid out whenever there is a caption, even with the range hidden. Its alpha
        // shows it only when showRange is true, so a label without a range stays transparent but
        // keeps its space.
        if (rangeLabel != null) {
            ReferenceLabelSlot(showRange, rangeLabel, rangeStart ?: 0f)
        }
    }
}

/**
 * 下置标签：水平位置对齐区间起点，但至多右移到给标签留出 90.dp 的位置；显示/隐藏以透明度渐变
 */
@Composable
private fun ReferenceLabelSlot(visible: Boolean, label: String, startPercent: Float) {
    val labelAlpha by animateFloatAsState(if (visible) 1f else 0f, tween(ExpandMillis), label = "labelAlpha")
    BoxWithConstraints(Modifier.fillMaxWidth().padding(top = LabelSlotTopPadding)) {
        // With maxWidth 300.dp and a start of 80%, 240.dp is capped to 210.dp; on widths below
        // 90.dp the cap is 0.dp.
        val labelStart = (maxWidth * (startPercent / 100f)).coerceAtMost((maxWidth - 90.dp).coerceAtLeast(0.dp))
        Text(
            text = label,
            modifier = Modifier.padding(start = labelStart).heightIn(min = LabelSlotHeight),
            color = Color(0xFF9E9E9E).copy(alpha = labelAlpha),
            fontSize = LabelFontSize,
        )
    }
}

/**
 * Fractions are truncated by toInt, so (12.7, 30.2) gives 12% and 30%.
 */
fun referenceLabelOf(range: Pair<Float, Float>): String =
    "参考: ${range.first.toInt()}%-${range.second.toInt()}%"

/**
 * 45° 斜纹在 [left, right] 区间内的底端 x 坐标，从右向左按 gap 步进；
 * 两端各外扩 height/√2，保证区间边缘也被斜纹覆盖
 */
fun stripePositions(left: Float, right: Float, height: Float, gap: Float): List<Float> {
    // A gap of zero or less would never move x past the left end, so the function returns early,
    // as it does for an empty or reversed interval.
    if (right <= left || gap <= 0f) return emptyList()
    val extend = height / sqrt(2.0).toFloat()
    val stripes = ArrayList<Float>()
    var x = right + extend
    // Example: left 0, right 10, height 12 and gap 4 give extend ≈ 8.49 and seven positions from
    // 18.49 down to -5.51; the next step, -9.51, is not beyond -8.49, so the loop stops.
    while (x > left - extend) {
        stripes.add(x)
        x -= gap
    }
    return stripes
}
