/*
 * Defines a vector icon as an extension property on the Material Icons object. The icon is built
 * the first time the property is read and kept in a private top-level cache after that. On a cache
 * miss, the getter runs the ImageVector builder with one filled path made of several subpaths,
 * stores the result and returns it. Every later read returns that same instance.
 */
package com.sollavik.ancode.common.ui_components.icon

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Callers get a 24 by 24 dp vector drawn from a 960 by 960 viewport, so 40 viewport units equal 1
 * dp and an 80 unit segment draws 2 dp long.
 */
public val Icons.BloodPressure: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so it is returned
        // without rebuilding. The double-bang is needed because Kotlin will not smart cast a
        // mutable top-level property after a null check.
        if (_bloodPressure24Dp1F1F1FFILL0Wght400GRAD0Opsz24 != null) {
            return _bloodPressure24Dp1F1F1FFILL0Wght400GRAD0Opsz24!!
        }
        _bloodPressure24Dp1F1F1FFILL0Wght400GRAD0Opsz24 = Builder(name =
                "BloodPressure24Dp1F1F1FFILL0Wght400GRAD0Opsz24", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 960.0f, viewportHeight = 960.0f).apply {
            // All subpaths share one solid fill and have no stroke, so the stroke width, cap, join
            // and miter values have no visible effect.
            path(fill = SolidColor(Color(0xFF1F1F1F)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(80.0f, 360.0f)
                verticalLineToRelative(-120.0f)
                // Relative quads are offsets from the current point: from (80, 240) the control
                // lands at (80, 207) and the end at (103.5, 183.5). The next reflective quad
                // mirrors that control through the end point, giving (127, 160), so the corner
                // curves smoothly into (160, 160).
                quadToRelative(0.0f, -33.0f, 23.5f, -56.5f)
                reflectiveQuadTo(160.0f, 160.0f)
                horizontalLineToRelative(640.0f)
                quadToRelative(33.0f, 0.0f, 56.5f, 23.5f)
                reflectiveQuadTo(880.0f, 240.0f)
                verticalLineToRelative(220.0f)
                horizontalLineToRelative(-80.0f)
                verticalLineToRelative(-220.0f)
                lineTo(160.0f, 240.0f)
                verticalLineToRelative(120.0f)
                lineTo(80.0f, 360.0f)
                close()
                // Each moveTo starts a new subpath inside the same path, so every piece gets the
                // same fill and NonZero rule.
                moveTo(280.0f, 680.0f)
                quadToRelative(-11.0f, 0.0f, -21.0f, -5.5f)
                reflectiveQuadTo(244.0f, 658.0f)
                lineToRelative(-69.0f, -138.0f)
                lineTo(80.0f, 520.0f)
                verticalLineToRelative(-80.0f)
                horizontalLineToRelative(120.0f)
                quadToRelative(11.0f, 0.0f, 21.0f, 5.5f)
                reflectiveQuadToRelative(15.0f, 16.5f)
                lineToRelative(44.0f, 88.0f)
                lineToRelative(124.0f, -248.0f)
                quadToRelative(5.0f, -10.0f, 15.0f, -15.0f)
                reflectiveQuadToRelative(21.0f, -5.0f)
                quadToRelative(11.0f, 0.0f, 21.0f, 5.0f)
                reflectiveQuadToRelative(15.0f, 15.0f)
                lineToRelative(67.0f, 134.0f)
                quadToRelative(-18.0f, 11.0f, -34.5f, 23.0f)
                reflectiveQuadTo(478.0f, 486.0f)
                lineToRelative(-38.0f, -76.0f)
                lineToRelative(-124.0f, 248.0f)
                quadToRelative(-5.0f, 11.0f, -15.0f, 16.5f)
                reflectiveQuadToRelative(-21.0f, 5.5f)
                close()
                moveTo(427.0f, 800.0f)
                lineTo(160.0f, 800.0f)
                quadToRelative(-33.0f, 0.0f, -56.5f, -23.5f)
                reflectiveQuadTo(80.0f, 720.0f)
                verticalLineToRelative(-120.0f)
                horizontalLineToRelative(80.0f)
                verticalLineToRelative(120.0f)
                horizontalLineToRelative(243.0f)
                quadToRelative(3.0f, 21.0f, 9.0f, 41.0f)
                reflectiveQuadToRelative(15.0f, 39.0f)
                close()
                moveTo(480.0f, 480.0f)
                close()
                moveTo(538.5f, 821.5f)
                quadTo(480.0f, 763.0f, 480.0f, 680.0f)
                reflectiveQuadToRelative(58.5f, -141.5f)
                quadTo(597.0f, 480.0f, 680.0f, 480.0f)
                reflectiveQuadToRelative(141.5f, 58.5f)
                quadTo(880.0f, 597.0f, 880.0f, 680.0f)
                reflectiveQuadToRelative(-58.5f, 141.5f)
                quadTo(763.0f, 880.0f, 680.0f, 880.0f)
                reflectiveQuadToRelative(-141.5f, -58.5f)
                close()
                moveTo(688.0f, 700.0f)
                lineToRelative(91.0f, -91.0f)
                lineToRelative(-28.0f, -28.0f)
                lineToRelative(-91.0f, 91.0f)
                lineToRelative(28.0f, 28.0f)
                close()
            }
        }.build()
        return _bloodPressure24Dp1F1F1FFILL0Wght400GRAD0Opsz24!!
    }

/**
 * Holds the built vector between reads; it is null until the first read of the property and is
 * never reset in this file.
 */
private var _bloodPressure24Dp1F1F1FFILL0Wght400GRAD0Opsz24: ImageVector? = null
