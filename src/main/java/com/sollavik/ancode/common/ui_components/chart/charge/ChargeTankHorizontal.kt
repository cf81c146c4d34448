/*
 * Builds a horizontal bottle icon on a 143x85 viewport the first time chargeTankHorizontal is
 * read, and caches it the same way as the vertical icon. Three filled paths are painted in order:
 * the rounded body, a lighter strip over its left end, and a nub on the right. The strip and the
 * nub share one fill color. The nub spans y 25..60, so it is centred on the body's middle at y
 * 42.5.
 */
package com.sollavik.ancode.common.ui_components.chart.charge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Cache for the built vector, which is null until the first read.
 */
private var _chargeBatteryHorizontal: ImageVector? = null

val chargeTankHorizontal: ImageVector
    get() {
        // Returns the cached vector so the paths are built only once.
        if (_chargeBatteryHorizontal != null) {
            return _chargeBatteryHorizontal!!
        }

        // 横向画布 143x85
        val width = 143f
        // Width and height feed both defaultWidth/defaultHeight and the viewport, so one viewport
        // unit maps to one dp at the default size.
        val height = 85f

        _chargeBatteryHorizontal = ImageVector.Builder(
            name = "ChargeBatteryHorizontal",
            defaultWidth = width.dp,
            defaultHeight = height.dp,
            viewportWidth = width,
            viewportHeight = height
        ).apply {
            // 电池主体
            val darkPart = PathBuilder().apply {
                // The body spans x 5..133 and y 5..80 with corner radius 12. Control points sit
                // 6.627 from each corner's endpoint, for example 17 - 6.627 = 10.373.
                moveTo(17f, 5f)
                curveTo(10.373f, 5f, 5f, 10.373f, 5f, 17f)
                verticalLineTo(68f)
                curveTo(5f, 74.627f, 10.373f, 80f, 17f, 80f)
                horizontalLineTo(121f)
                curveTo(127.627f, 80f, 133f, 74.627f, 133f, 68f)
                verticalLineTo(17f)
                curveTo(133f, 10.373f, 127.627f, 5f, 121f, 5f)
                horizontalLineTo(17f)
                close()
            }
            // The strip added next repaints x 5..25 of this body in the lighter color, so it must
            // come after this call.
            addPath(darkPart.nodes, fill = SolidColor(Color(0xFFE9EAEC)))

            // 左端边条
            addPath(
                pathData = listOf(
                    PathNode.MoveTo(5f, 17f),
                    PathNode.CurveTo(5f, 10.373f, 10.373f, 5f, 17f, 5f),
                    PathNode.HorizontalTo(25f),
                    PathNode.VerticalTo(80f),
                    PathNode.HorizontalTo(17f),
                    PathNode.CurveTo(10.373f, 80f, 5f, 74.627f, 5f, 68f),
                    PathNode.VerticalTo(17f),
                    PathNode.Close,
                ),
                fill = SolidColor(Color(0xFFE0E1E3))
            )

            // 右侧凸起的电池头
            addPath(
                pathData = listOf(
                    PathNode.MoveTo(133f, 25f),
                    PathNode.HorizontalTo(137f),
                    PathNode.CurveTo(139.209f, 25f, 141f, 26.791f, 141f, 29f),
                    PathNode.VerticalTo(56f),
                    PathNode.CurveTo(141f, 58.209f, 139.209f, 60f, 137f, 60f),
                    PathNode.HorizontalTo(133f),
                    PathNode.VerticalTo(25f),
                    PathNode.Close,
                ),
                fill = SolidColor(Color(0xFFE0E1E3))
            )
        }.build()

        // The nub reaches x 141, which leaves a 2-unit margin inside the 143-unit viewport width.
        return _chargeBatteryHorizontal!!
    }
