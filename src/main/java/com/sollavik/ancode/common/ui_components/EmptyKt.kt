package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.empty_no_data
import org.jetbrains.compose.resources.stringResource
import unnamed.aw
import unnamed.no6

// Built once on first use, then reused.
private var emptyIcon: ImageVector? = null

/**
 * Shows the cached icon above the text. A null text falls back to the localized "no data" string.
 */
@Composable
internal fun Empty(text: String? = null, modifier: Modifier = Modifier) = Column(
    modifier = modifier,
    verticalArrangement = aw.e,
    horizontalAlignment = no6.o,
  ) {
    // The vector is built on the first call and stored in emptyIcon. Later calls reuse it. The
    // viewport matches the 64x41 dp size, so one path unit is one dp.
    Image(
      contentDescription = "empty icon",
      imageVector = emptyIcon ?: ImageVector.Builder(
          name = "IconName", defaultWidth = 64.0.dp, defaultHeight = 41.0.dp, viewportWidth = 64.0f, viewportHeight = 41.0f
        ).apply {
          path(
            fill = SolidColor(Color(0xFFF5F5F5)),
            pathFillType = PathFillType.EvenOdd
          ) {
            moveTo(0.0f, 34.0f)
            // Two half arcs with radii 32x7 across 64 units close a full ellipse centred at (32,
            // 34). It spans y 27 to 41 and sits on the bottom edge.
            arcToRelative(32.0f, 7.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, 64.0f, 0.0f)
            arcToRelative(32.0f, 7.0f, 0.0f, isMoreThanHalf = true, isPositiveArc = false, -64.0f, 0.0f)
            close()
          }
          // Stroke only, with no fill, so only this outline is drawn.
          path(
            stroke = SolidColor(Color(0xFFD9D9D9)),
            strokeLineWidth = 1.0f
          ) {
            moveTo(55.0f, 13.8f)
            lineTo(44.9f, 2.3f)
            quadTo(44.0f, 1.0f, 42.9f, 1.0f)
            lineTo(21.1f, 1.0f)
            quadToRelative(-1.2f, 0.0f, -2.0f, 1.3f)
            lineTo(9.0f, 13.8f)
            lineTo(9.0f, 23.0f)
            horizontalLineToRelative(46.0f)
            close()
          }
          path(
            fill = SolidColor(Color(0xFFFAFAFA)),
            stroke = SolidColor(Color(0xFFD9D9D9)),
            strokeLineWidth = 1.0f
          ) {
            moveTo(41.6f, 17.0f)
            curveToRelative(0.0f, -1.7f, 1.0f, -3.0f, 2.2f, -3.0f)
            lineTo(55.0f, 14.0f)
            verticalLineToRelative(18.1f)
            curveToRelative(0.0f, 2.2f, -1.3f, 3.9f, -3.0f, 3.9f)
            lineTo(12.0f, 36.0f)
            curveToRelative(-1.7f, 0.0f, -3.0f, -1.7f, -3.0f, -3.9f)
            lineTo(9.0f, 14.0f)
            horizontalLineToRelative(11.2f)
            curveToRelative(1.2f, 0.0f, 2.2f, 1.3f, 2.2f, 3.0f)
            reflectiveCurveToRelative(1.0f, 2.9f, 2.2f, 2.9f)
            horizontalLineToRelative(14.8f)
            curveToRelative(1.2f, 0.0f, 2.2f, -1.4f, 2.2f, -3.0f)
          }
        }.build().also { emptyIcon = it }
    )
    Text(
      text = text ?: stringResource(Res.string.empty_no_data),
      color = Color(0xFF51627C),
    )
  }
