/*
 * Draws a track thumbnail on a Canvas with no base map. TrackMiniPreview handles lists of fewer
 * than two points itself; otherwise drawMiniTrack takes the latitude/longitude bounding box, fits
 * a square of the larger span into the inset canvas, and projects every point. Each segment is
 * then stroked in a colour from trackSpeedColor, which blends through lerpColor, and start and end
 * dots are drawn last.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.vo.TrackPreviewPoint
import kotlin.ranges.coerceIn

private const val COS_LATITUDE: Float = 0.7071f // cos(45°)
val TrackPreviewStartColor = Color(0xFF4CAF50) // 起点（翠绿）
val TrackPreviewEndColor = Color(0xFFF44336) // 终点（红）
private val SpeedSlowColor = Color(0xFF4CAF50)
private val SpeedMidColor = Color(0xFFFFC107)
private val SpeedFastColor = Color(0xFFF44336)

private fun lerpColor(from: Color, to: Color, fraction: Float): Color {
    // Clamping keeps the blend between the two colours and stops it from running past either end.
    val t = fraction.coerceIn(0f, 1f)
    return Color(
        red = from.red + (to.red - from.red) * t,
        green = from.green + (to.green - from.green) * t,
        blue = from.blue + (to.blue - from.blue) * t,
        alpha = from.alpha + (to.alpha - from.alpha) * t,
    )
}

/** 小地图线段配色：按速度比例在慢/中/快三色之间分段线性插值。 */
fun trackSpeedColor(ratio: Float): Color {
    val t = ratio.coerceIn(0f, 1f)
    // The scale splits at 0.5. A ratio of 0.5 gives exactly the mid colour, and 0.75 takes the
    // second branch with fraction 0.5, halfway between the mid and fast colours.
    return if (t <= 0.5f) {
        lerpColor(SpeedSlowColor, SpeedMidColor, t / 0.5f)
    } else {
        lerpColor(SpeedMidColor, SpeedFastColor, (t - 0.5f) / 0.5f)
    }
}

/**
 * 无底图的小轨迹示意：经纬度线性投影到等比例画布。
 */
@Composable
fun TrackMiniPreview(
    points: List<TrackPreviewPoint>,
    modifier: Modifier = Modifier,
    lineWidth: Dp = 3.dp,
) {
    Canvas(modifier = modifier) {
        // An empty list draws nothing. A single point draws one start-coloured dot at the centre.
        if (points.size < 2) {
            if (points.size == 1) {
                drawCircle(
                    color = TrackPreviewStartColor,
                    radius = 3.dp.toPx(),
                    center = Offset(size.width / 2f, size.height / 2f),
                )
            }
            return@Canvas
        }
        drawMiniTrack(points, lineWidth.toPx())
    }
}

private fun DrawScope.drawMiniTrack(
    points: List<TrackPreviewPoint>,
    lineWidthPx: Float,
) {
    // The inset is two line widths, so round caps and end dots (radius 1.4 widths) stay inside the
    // canvas.
    val inset = lineWidthPx * 2f
    val minLat = points.minOf { it.latitude }
    val maxLat = points.maxOf { it.latitude }
    val minLng = points.minOf { it.longitude }
    val maxLng = points.maxOf { it.longitude }
    val spanLat = (maxLat - minLat).toFloat()
    val spanLng = ((maxLng - minLng) * COS_LATITUDE).toFloat()
    // The floor of 1e-6 prevents a division by zero when all points coincide.
    val span = maxOf(spanLat, spanLng, 1e-6f)

    val w = size.width - inset * 2f
    val h = size.height - inset * 2f
    // One span serves both axes, so the track keeps its proportions and sits centred. For example,
    // on a 200×100 area with a span of 0.01, scale = min(20000, 10000) = 10000, drawW = 100 and ox
    // = inset + 50.
    val scale = minOf(w / span, h / span)
    val drawW = span * scale
    val drawH = span * scale
    val ox = inset + (w - drawW) / 2f
    val oy = inset + (h - drawH) / 2f

    // speedMax is null when no point has a speed or the largest speed is ≤ 0. Every segment then
    // falls back to the mid colour, which avoids dividing by zero.
    val speedMax = points.mapNotNull { it.speedKmh }.maxOrNull()?.takeIf { it > 0.0 }

    /** 纬度向上经度向右的近似等比例投影（仅小轨迹）。 */
    fun project(p: TrackPreviewPoint): Offset {
        val x = ox + ((p.longitude - minLng).toFloat() * COS_LATITUDE * scale)
        // Measuring from maxLat puts north at the top.
        val y = oy + ((maxLat - p.latitude).toFloat() * scale)
        return Offset(x, y)
    }

    val pts = points.map { p -> project(p) }
    for (i in 0 until pts.lastIndex) {
        // 线段颜色取终点的速度
        val speed = points[i + 1].speedKmh
        val segColor = if (speedMax != null && speed != null) {
            trackSpeedColor((speed / speedMax).toFloat())
        } else {
            SpeedMidColor
        }
        // Each segment is a separate path so that it can carry its own colour.
        drawPath(
            path = Path().apply {
                moveTo(pts[i].x, pts[i].y)
                lineTo(pts[i + 1].x, pts[i + 1].y)
            },
            color = segColor,
            style = Stroke(
                width = lineWidthPx,
                cap = StrokeCap.Round,
                join = StrokeJoin.Round,
            ),
        )
    }

    val dotR = lineWidthPx * 1.4f
    drawCircle(color = TrackPreviewStartColor, radius = dotR, center = pts.first())
    // The end dot is drawn after the start dot, so it covers the start dot on a closed loop.
    drawCircle(color = TrackPreviewEndColor, radius = dotR, center = pts.last())
}
