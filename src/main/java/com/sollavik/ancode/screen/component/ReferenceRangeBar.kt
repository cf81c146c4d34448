/*
 * Draws a horizontal percentage bar on a Compose Canvas: a rounded track, an animated fill for the
 * current value, and, when both bounds exist and the hint is on, a reference band with a light
 * tint, diagonal stripes and edge markers. ReferenceRangeBar converts the value and bounds into
 * pixel extents from the canvas width. It then paints the track, the part of the band the fill
 * does not cover, and the fill with white stripes where it overlaps the band, all clipped to the
 * rounded outline. The edge markers are drawn last, outside that clip. stripePositions feeds the
 * stripe x coordinates to both stripe passes, and ReferenceLabelSlot fades a label in under the
 * bar near the lower bound.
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.reference_bar_current_percentage
import com.sollavik.ancode.resources.reference_bar_hide_hint
import com.sollavik.ancode.resources.reference_bar_semantics
import com.sollavik.ancode.resources.reference_bar_show_hint
import com.sollavik.ancode.resources.reference_percentage_range

import kotlin.math.min

import org.jetbrains.compose.resources.stringResource

/**
 * Duration in milliseconds shared by the fill-width animation and the label fade.
 */
private const val ExpandMillis: Int = 200

// 斜线纹理参数：间距与线宽（像素），以及轨道高度。
private const val StripeGapPx: Float = 3f
private const val StripeWidthPx: Float = 2f
/**
 * Default bar height; the corner radius is derived as half the canvas height, so the ends are
 * fully rounded.
 */
private val TrackHeight: Dp = 12.dp
private val TrackColor: Color = Color(0xFFEDEEF3)

// 填充段最小宽度：填充量大于 0 时不小于此宽度。
private val MinFillWidth: Dp = 3.dp

// 参考标签槽：顶部间距、行高与字号。
private val LabelSlotTopPadding: Dp = 4.dp
private val LabelSlotHeight: Dp = 14.dp
private val LabelFontSize: TextUnit = 11.sp

/**
 * 参考标签：按 [percent] 在可用宽度上水平定位（右侧至少保留 90dp），随 [visible] 淡入淡出。
 */
@Composable
private fun ReferenceLabelSlot(
    visible: Boolean,
    label: String,
    percent: Float,
) {
    // Only the alpha animates, so a hidden label stays in the layout at alpha 0 and the row keeps
    // its height.
    val labelAlpha = animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = ExpandMillis),
        label = "labelAlpha",
    )
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LabelSlotTopPadding),
    ) {
        // maxWidth.value is a plain dp number, so the offset below is computed in dp and turned
        // back into Dp for the padding.
        val availableWidth = maxWidth.value
        // The offset is capped so at least 90dp remain to its right. For example, width 300 and
        // percent 95 give 285, which is capped at 210. A width under 90 caps the offset at 0.
        val fillWidth = (percent / 100f * availableWidth)
            .coerceAtMost((availableWidth - 90f).coerceAtLeast(0f))
        Text(
            text = label,
            modifier = Modifier.padding(start = fillWidth.dp).heightIn(min = LabelSlotHeight),
            color = Color(0xFF9E9E9E).copy(alpha = labelAlpha.value),
            fontSize = LabelFontSize,
        )
    }
}

/**
 * 参考范围滑道 + 当前值填充。
 *
 * - 滑道：圆角底色 [trackColor]。
 * - 参考区间：[low, high] 叠低透明度底色与斜线纹理，两端绘边界线；仅在有区间且 [showHint] 时显示。
 * - 当前值填充：[fillColor]，宽度变化以 200ms 动画展开；与参考区间重叠的部分叠白色斜线纹理。
 * - [expanded] 为 true 时只绘制一条纯色圆角滑道。
 */
@Composable
fun ReferenceRangeBar(
    value: Float, // 当前百分比（0–100）
    low: Float?, // 参考下限；null=无参考
    high: Float?, // 参考上限
    fillColor: Color, // 填充色
    showHint: Boolean, // 是否显示参考区间
    onClick: () -> Unit, // 有参考区间时点击 Bar 触发
    modifier: Modifier = Modifier,
    trackColor: Color = TrackColor, // 滑道底色
    accent: Color = fillColor, // 参考区间色（底色、斜线与边界线）
    label: String? = null, // 参考标签文案（null 时用参考区间文案）
    expanded: Boolean = false, // 为 true 时绘制纯色滑道，不显示参考区间
    trackHeight: Dp = TrackHeight, // 滑道+填充高度
) {
    // hasRange needs both bounds and a non-expanded bar; it controls clickability, the label
    // fallback and the hint text. rangeVisible also needs showHint and controls what is drawn.
    val hasRange = !expanded && low != null && high != null
    val rangeVisible = hasRange && showHint
    // The value is clamped and then normalised, so 130 animates to 1.0 and -5 animates to 0.
    val animatedPercent = animateFloatAsState(
        targetValue = value.coerceIn(0f, 100f) / 100f,
        animationSpec = tween(durationMillis = ExpandMillis),
        label = "fill",
    )
    // hasRange guarantees both bounds are non-null here. With no label and no range the result is
    // null, and the label slot below is skipped.
    val labelText = label
        ?: if (hasRange) stringResource(Res.string.reference_percentage_range, low!!.toInt(), high!!.toInt()) else null
    val ariaFmt = stringResource(Res.string.reference_bar_current_percentage, value.toInt())
    // The hint describes what a tap will do: hide the band when it is shown, show it when hidden.
    // It is empty when there is no range, because the bar is then not clickable.
    val rangeHint = when {
        !hasRange -> ""
        showHint -> stringResource(Res.string.reference_bar_hide_hint)
        else -> stringResource(Res.string.reference_bar_show_hint)
    }
    // All parts are merged into the single content description set on the canvas.
    val ariaLabel = stringResource(Res.string.reference_bar_semantics, labelText.orEmpty(), ariaFmt, rangeHint)

    Column(modifier = modifier) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(trackHeight)
                .then(
                    if (hasRange) {
                        // With indication set to null, taps show no ripple; the interaction source
                        // is remembered across recompositions.
                        val interaction = remember { MutableInteractionSource() }
                        Modifier.clickable(interaction, indication = null) { onClick() }
                    } else {
                        Modifier
                    },
                )
                .semantics {
                    contentDescription = ariaLabel
                },
        ) {
            val barHeight = size.height
            val barWidth = size.width
            val corner = CornerRadius(barHeight / 2f, barHeight / 2f)

            // 展开态：整条纯色圆角滑道，不绘参考区间与填充。
            if (expanded) {
                // The expanded bar uses a fixed grey and ignores trackColor and fillColor.
                drawRoundRect(color = Color(0xFFB8BAC0), size = size, cornerRadius = corner)
                return@Canvas
            }

            // Everything inside clipPath(outline) is cut to this rounded shape, so the fill and
            // stripes follow the rounded ends.
            val outline = Path().apply {
                addRoundRect(RoundRect(Rect(Offset.Zero, size), corner))
            }
            // Bounds given in 0–100 map to pixels; low 30 and high 60 on a 200px bar give 60 and
            // 120. When the band is hidden both are 0, so the refTo > refFrom checks fail.
            val refFrom = if (rangeVisible) low!! / 100f * barWidth else 0f
            val refTo = if (rangeVisible) high!! / 100f * barWidth else 0f
            // A non-zero fill is at least MinFillWidth and at most the bar width. For example,
            // 0.5% of 200px is 1px, which is raised to 3dp.
            val fillW = if (animatedPercent.value > 0f) {
                (animatedPercent.value * barWidth).coerceAtLeast(MinFillWidth.toPx()).coerceAtMost(barWidth)
            } else {
                0f
            }
            // These dp-based gap and width values, not the pixel constants above, set the drawn
            // stripes.
            val stripeGap = 4.dp.toPx()
            val stripeWidth = 1.8.dp.toPx()

            clipPath(outline) {
                // 滑道
                drawRect(color = trackColor, size = size)

                // 参考区间中未被填充覆盖的部分：低透明度底色 + 斜线纹理。
                if (rangeVisible && refTo > refFrom) {
                    // The tinted band starts where the fill ends if the fill reaches into it. With
                    // fill 90 and band 60–120, only 90–120 is tinted.
                    val bandStart = if (fillW > refFrom) fillW else refFrom
                    if (refTo > bandStart) {
                        clipRect(left = bandStart, top = 0f, right = refTo, bottom = barHeight) {
                            drawRect(color = accent.copy(alpha = 0.08f))
                            // Positions span the whole band so these stripes line up with the
                            // white stripes inside the fill; the clip shows only the uncovered
                            // part.
                            for (x in stripePositions(refFrom, refTo, barHeight, stripeGap)) {
                                drawLine(
                                    color = accent.copy(alpha = 0.5f),
                                    start = Offset(x, barHeight),
                                    end = Offset(x - barHeight, 0f),
                                    strokeWidth = stripeWidth,
                                )
                            }
                        }
                    }
                }

                // 当前值填充；与参考区间重叠的部分叠白色斜线纹理。
                if (fillW > 0f) {
                    clipRect(left = 0f, top = 0f, right = fillW, bottom = barHeight) {
                        drawRect(color = fillColor, size = Size(fillW, barHeight))
                        // The overlap runs from refFrom to the smaller of refTo and fillW. With
                        // fill 90 and band 60–120, white stripes cover 60–90.
                        if (rangeVisible && fillW > refFrom) {
                            val stripeEnd = min(refTo, fillW)
                            clipRect(left = refFrom, top = 0f, right = stripeEnd, bottom = barHeight) {
                                for (x in stripePositions(refFrom, refTo, barHeight, stripeGap)) {
                                    drawLine(
                                        color = Color.White.copy(alpha = 0.6f),
                                        start = Offset(x, barHeight),
                                        end = Offset(x - barHeight, 0f),
                                        strokeWidth = stripeWidth,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // 参考区间两端边界线，上下略超出滑道。
            if (rangeVisible && refTo > refFrom) {
                // Markers are drawn after the clipped block, so the overhang can reach above and
                // below the track.
                val overhang = 1.5.dp.toPx()
                val markerWidth = 1.8.dp.toPx()
                for (x in listOf(refFrom, refTo)) {
                    drawLine(
                        color = accent,
                        start = Offset(x, -overhang),
                        end = Offset(x, barHeight + overhang),
                        strokeWidth = markerWidth,
                    )
                }
            }
        }
        if (labelText != null) {
            ReferenceLabelSlot(
                visible = rangeVisible,
                label = labelText,
                percent = low ?: 0f,
            )
        }
    }
}

/**
 * Both ends are truncated to integers, so 12.9 and 45.2 print as 12 and 45.
 */
fun referenceLabelOf(range: Pair<Float, Float>): String =
    "参考: ${range.first.toInt()}%-${range.second.toInt()}%"

/**
 * 斜线纹理各线的 x 坐标：从 [right] 右侧起以 [gap] 为间距向左排列，覆盖到 [left] 左侧；
 * 区间为空或 [gap] 不为正时返回空列表。
 */
fun stripePositions(left: Float, right: Float, height: Float, gap: Float): List<Float> {
    // An empty or inverted range, or a gap that is not positive, would give no stripes or a loop
    // that never ends, so these cases return nothing.
    if (right <= left || gap <= 0f) return emptyList()
    // Each stripe runs at 45° from (x, height) up to (x - height, 0). The first and last positions
    // extend past the range by height: with height 12, left 30, right 60 and gap 4, x starts
    // at 72 and stops once x ≤ 18.
    val overhang = height
    val list = ArrayList<Float>()
    var x = right + overhang
    // x only decreases by a positive gap, so the loop always ends once x drops to left minus
    // height.
    while (x > left - overhang) {
        list.add(x)
        x -= gap
    }
    return list
}
