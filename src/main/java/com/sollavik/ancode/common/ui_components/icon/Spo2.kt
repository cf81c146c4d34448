/*
 * Defines a vector icon as an extension property on the filled Material icon set, using the same
 * lazy cache pattern. The getter returns the cached vector if there is one. Otherwise it builds a
 * 24 dp vector from a 960 unit viewport with a single filled path, stores it in a private
 * top-level variable and returns it.
 */
package com.sollavik.ancode.common.ui_components.icon

import androidx.compose.material.icons.Icons.Filled
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Filled.Spo2: ImageVector
    get() {
        // This is the same cache check as before; the double-bang is needed because a mutable
        // top-level property cannot be smart cast after the null test.
        if (_spo224Dp1F1F1FFILL0Wght400GRAD0Opsz24 != null) {
            return _spo224Dp1F1F1FFILL0Wght400GRAD0Opsz24!!
        }
        _spo224Dp1F1F1FFILL0Wght400GRAD0Opsz24 = Builder(name =
                "Spo224Dp1F1F1FFILL0Wght400GRAD0Opsz24", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 960.0f, viewportHeight = 960.0f).apply {
            // Under the NonZero fill rule, a subpath wound opposite to the one around it leaves a
            // hole instead of being filled.
            path(fill = SolidColor(Color(0xFF1F1F1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(480.0f, 800.0f)
                quadToRelative(-17.0f, 0.0f, -28.5f, -11.5f)
                reflectiveQuadTo(440.0f, 760.0f)
                verticalLineToRelative(-160.0f)
                quadToRelative(0.0f, -17.0f, 11.5f, -28.5f)
                reflectiveQuadTo(480.0f, 560.0f)
                horizontalLineToRelative(100.0f)
                quadToRelative(17.0f, 0.0f, 28.5f, 11.5f)
                reflectiveQuadTo(620.0f, 600.0f)
                verticalLineToRelative(160.0f)
                quadToRelative(0.0f, 17.0f, -11.5f, 28.5f)
                reflectiveQuadTo(580.0f, 800.0f)
                lineTo(480.0f, 800.0f)
                close()
                // The outer rounded rectangle above runs up its left side at x 440 and back along
                // its bottom at y 800. This subpath goes the reverse way: right from (500, 740),
                // up, left and back down. Under NonZero the 60 by 120 rectangle it encloses
                // therefore stays unfilled.
                moveTo(500.0f, 740.0f)
                horizontalLineToRelative(60.0f)
                verticalLineToRelative(-120.0f)
                horizontalLineToRelative(-60.0f)
                verticalLineToRelative(120.0f)
                close()
                moveTo(680.0f, 880.0f)
                verticalLineToRelative(-110.0f)
                quadToRelative(0.0f, -17.0f, 11.5f, -28.5f)
                reflectiveQuadTo(720.0f, 730.0f)
                horizontalLineToRelative(80.0f)
                verticalLineToRelative(-30.0f)
                lineTo(680.0f, 700.0f)
                verticalLineToRelative(-60.0f)
                horizontalLineToRelative(140.0f)
                quadToRelative(17.0f, 0.0f, 28.5f, 11.5f)
                reflectiveQuadTo(860.0f, 680.0f)
                verticalLineToRelative(70.0f)
                quadToRelative(0.0f, 17.0f, -11.5f, 28.5f)
                reflectiveQuadTo(820.0f, 790.0f)
                horizontalLineToRelative(-80.0f)
                verticalLineToRelative(30.0f)
                horizontalLineToRelative(120.0f)
                verticalLineToRelative(60.0f)
                lineTo(680.0f, 880.0f)
                close()
                moveTo(360.0f, 878.0f)
                // Absolute quadTo gives both the control point and the end point in viewport
                // units. The reflective quad after it mirrors control (237, 864) through (158.5,
                // 772.5), giving control (80, 681) for the curve ending at (80, 552).
                quadTo(237.0f, 864.0f, 158.5f, 772.5f)
                reflectiveQuadTo(80.0f, 552.0f)
                quadToRelative(0.0f, -100.0f, 79.5f, -217.5f)
                reflectiveQuadTo(400.0f, 80.0f)
                quadToRelative(132.0f, 112.0f, 209.5f, 212.0f)
                reflectiveQuadTo(710.0f, 480.0f)
                horizontalLineToRelative(-83.0f)
                quadToRelative(-22.0f, -63.0f, -79.0f, -137.0f)
                reflectiveQuadTo(400.0f, 186.0f)
                quadTo(281.0f, 295.0f, 220.5f, 387.0f)
                reflectiveQuadTo(160.0f, 552.0f)
                quadToRelative(0.0f, 96.0f, 55.5f, 163.5f)
                reflectiveQuadTo(360.0f, 797.0f)
                verticalLineToRelative(81.0f)
                close()
                moveTo(394.0f, 552.0f)
                close()
            }
        }.build()
        return _spo224Dp1F1F1FFILL0Wght400GRAD0Opsz24!!
    }

/**
 * Holds the built vector between reads; it stays null until the property is first read and nothing
 * in this file clears it.
 */
private var _spo224Dp1F1F1FFILL0Wght400GRAD0Opsz24: ImageVector? = null
