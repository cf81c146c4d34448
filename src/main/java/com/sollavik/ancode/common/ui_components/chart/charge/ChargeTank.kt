/*
 * Builds a vertical bottle icon on an 85x143 viewport the first time chargeTank is read, then
 * keeps it in a private top-level field so later reads return the same ImageVector. The image is
 * three filled paths painted in order: a light cap across the top, the rounded body, then a band
 * over the body's bottom edge. Later paths cover earlier ones where they overlap.
 */
package com.sollavik.ancode.common.ui_components.chart.charge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Holds the built icon, and is null until the getter first runs.
 */
private var _chargeBattery: ImageVector? = null

/**
 * 纵向电池瓶图标 85x143
 */
val chargeTank: ImageVector
    get() {
        // Once the icon exists, the getter returns the cached vector without running the builder
        // again.
        if (_chargeBattery != null) {
            return _chargeBattery!!
        }

        // The dp size and the viewport use the same numbers, so at its default size one viewport
        // unit draws as one dp.
        _chargeBattery = ImageVector.Builder(
            name = "ChargeBattery",
            defaultWidth = 85.dp,
            defaultHeight = 143.dp,
            viewportWidth = 85f,
            viewportHeight = 143f
        ).apply {
            // 1. 绘制顶部的接头部分
            addPath(
                pathData = listOf(
                    PathNode.MoveTo(28f, 0f),
                    PathNode.HorizontalTo(57f),
                    PathNode.CurveTo(60f, 0f, 62f, 2f, 62f, 5f),
                    PathNode.VerticalTo(10f),
                    PathNode.HorizontalTo(23f),
                    PathNode.VerticalTo(5f),
                    PathNode.CurveTo(23f, 2f, 25f, 0f, 28f, 0f),
                    PathNode.Close
                ),
                fill = SolidColor(Color(0xFFE0E1E3))
            )

            // 2. 绘制主体外壳
            val darkPart = PathBuilder().apply {
                // The body spans x 5..80 and y 10..143, so it starts where the cap ends at y 10.
                // Its corners have radius 12. 10.373 is 5 plus 12 times (1 - 0.5523), the usual
                // control offset for drawing a quarter circle as a cubic curve.
                moveTo(5f, 22f)
                curveTo(5f, 15.373f, 10.373f, 10f, 17f, 10f)
                horizontalLineTo(68f)
                curveTo(74.627f, 10f, 80f, 15.373f, 80f, 22f)
                verticalLineTo(131f)
                curveTo(80f, 137.627f, 74.627f, 143f, 68f, 143f)
                horizontalLineTo(17f)
                curveTo(10.373f, 143f, 5f, 137.627f, 5f, 131f)
                verticalLineTo(22f)
                close()
            }
            // This call must stay before the bottom band is added, because the band repaints y
            // 125..143 of this body in the lighter cap color.
            addPath(darkPart.nodes, fill = SolidColor(Color(0xFFE9EAEC)))

            // 3. 绘制主体底部色带
            addPath(
                pathData = listOf(
                    PathNode.MoveTo(5f, 125f),
                    PathNode.VerticalTo(131f),
                    PathNode.CurveTo(5f, 137.627f, 10.373f, 143f, 17f, 143f),
                    PathNode.HorizontalTo(68f),
                    PathNode.CurveTo(74.627f, 143f, 80f, 137.627f, 80f, 131f),
                    PathNode.VerticalTo(125f),
                    PathNode.HorizontalTo(5f),
                    PathNode.Close
                ),
                fill = SolidColor(Color(0xFFE0E1E3))
            )
        }.build()

        return _chargeBattery!!
    }
