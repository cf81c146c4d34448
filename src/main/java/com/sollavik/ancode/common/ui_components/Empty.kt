/*
 * Renders a centered placeholder made of a vector picture above a line of text, for screens with
 * nothing to show. Empty places the shared emptyIcon in a Column and uses the caller's text, or a
 * localized default when none is given. The emptyIcon getter builds the vector from three paths
 * the first time it is read and keeps it in a file-private variable, so later reads and
 * recompositions reuse the same ImageVector.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.empty_no_data
import org.jetbrains.compose.resources.stringResource

/**
 * Passing null for text, the default, shows the localized no-data string instead; the color is
 * fixed and cannot be overridden by callers.
 */
@Composable
fun Empty(
    text: String? = null,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is a fixed literal and is not localized like the text below it.
        Image(emptyIcon, contentDescription = "empty icon")

        Text(
            text = text ?: stringResource(Res.string.empty_no_data),
            color = Color(0xFF51627C)
        )
    }
}

// Built once and cached for later calls.
private var _emptyIcon: ImageVector? = null

val emptyIcon: ImageVector
    get() {
        // Returns the cached vector after the first build; nothing in this file resets the cache.
        _emptyIcon?.let { return it }
        // Viewport and default size are both 64 by 41, so one path unit equals one dp.
        val icon = ImageVector.Builder(
            name = "IconName",
            defaultWidth = 64.dp,
            defaultHeight = 41.dp,
            viewportWidth = 64f,
            viewportHeight = 41f
        ).apply {
            // Filled even-odd shape drawn first, so it lies beneath the other two paths.
            path(
                fill = SolidColor(Color(0xFFF5F5F5)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(0f, 34f)
                // Two half-ellipse arcs with radii 32 by 7, from (0,34) to (64,34) and back, make
                // a full ellipse spanning x 0 to 64 and y 27 to 41.
                arcToRelative(32f, 7f, 0f, isMoreThanHalf = true, isPositiveArc = false, dx1 = 64f, dy1 = 0f)
                arcToRelative(32f, 7f, 0f, isMoreThanHalf = true, isPositiveArc = false, dx1 = -64f, dy1 = 0f)
                close()
            }
            // Outline only, with no fill: a closed outline with a top edge near y 1, slanted sides
            // down to y 13.8, and a bottom edge at y 23 from x 9 to 55.
            path(
                fill = null,
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFD9D9D9)),
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            ) {
                moveTo(x = 55.0f, y = 13.8f)
                lineTo(x = 44.9f, y = 2.3f)
                quadTo(x1 = 44.0f, y1 = 1.0f, x2 = 42.9f, y2 = 1.0f)
                lineTo(x = 21.1f, y = 1.0f)
                quadToRelative(dx1 = -1.2f, dy1 = 0.0f, dx2 = -2.0f, dy2 = 1.3f)
                lineTo(x = 9.0f, y = 13.8f)
                lineTo(x = 9.0f, y = 23.0f)
                horizontalLineToRelative(dx = 46.0f)
                close()
            }
            // Filled and stroked front shape: straight sides at x 9 and 55 down to y about 32.1,
            // rounded bottom corners meeting a base edge at y 36, and a top edge that dips from y
            // 14 to about 19.9 between x 20.2 and 41.6.
            path(
                fill = SolidColor(Color(0xFFFAFAFA)),
                fillAlpha = 1.0f,
                stroke = SolidColor(Color(0xFFD9D9D9)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
            ) {
                moveTo(x = 41.6f, y = 17.0f)
                curveToRelative(dx1 = 0.0f, dy1 = -1.7f, dx2 = 1.0f, dy2 = -3.0f, dx3 = 2.2f, dy3 = -3.0f)
                lineTo(x = 55.0f, y = 14.0f)
                verticalLineToRelative(dy = 18.1f)
                curveToRelative(dx1 = 0.0f, dy1 = 2.2f, dx2 = -1.3f, dy2 = 3.9f, dx3 = -3.0f, dy3 = 3.9f)
                lineTo(x = 12.0f, y = 36.0f)
                curveToRelative(dx1 = -1.7f, dy1 = 0.0f, dx2 = -3.0f, dy2 = -1.7f, dx3 = -3.0f, dy3 = -3.9f)
                lineTo(x = 9.0f, y = 14.0f)
                // From (9,14) this reaches (20.2,14); the next two curves descend 3 and 2.9 to
                // (24.6,19.9), and the 14.8 run ends at (39.4,19.9) before rising back to about
                // (41.6,16.9), next to the start point.
                horizontalLineToRelative(dx = 11.2f)
                curveToRelative(dx1 = 1.2f, dy1 = 0.0f, dx2 = 2.2f, dy2 = 1.3f, dx3 = 2.2f, dy3 = 3.0f)
                reflectiveCurveToRelative(dx1 = 1.0f, dy1 = 2.9f, dx2 = 2.2f, dy2 = 2.9f)
                horizontalLineToRelative(dx = 14.8f)
                curveToRelative(dx1 = 1.2f, dy1 = 0.0f, dx2 = 2.2f, dy2 = -1.4f, dx3 = 2.2f, dy3 = -3.0f)
            }
        }.build()
        // Stored only after build() completes, so a failed build leaves the cache empty.
        _emptyIcon = icon
        return icon
    }
