/*
 * Builds a 200 dp square vector image once, caches it in a private field and returns that instance
 * afterwards. It is a single path of four closed subpaths in a 1196 by 1024 viewport, built from
 * arcs, cubic and reflected curves. Every subpath shares one fill color and the default fill rule,
 * so where subpaths overlap, the winding direction of each decides whether the overlap is filled
 * or left open.
 */
package com.sollavik.ancode.common.ui_components.icon.family

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp


// Built on first access, then reused.
private var _FamilyIcon5: ImageVector? = null

val FamilyIcon5: ImageVector
    get() {
        if (_FamilyIcon5 != null) {
            return _FamilyIcon5!!
        }
        _FamilyIcon5 = ImageVector.Builder(
            "FamilyIcon5", 200.0.dp, 200.0.dp, 1196.0f, 1024.0f
        ).apply {
            val path1 = PathBuilder().moveTo(976.8f, 411.9f)
            // The two arcs share radius 219.4 and endpoints (976.8, 411.9) and (1196.3, 631.1).
            // One takes the large arc and the other takes the small arc back, so together they
            // trace one full circle whose rightmost point, x 1196.3, meets the viewport's right
            // edge.
            path1.arcToRelative(219.4f, 219.4f, 0f, true, false, 219.5f, 219.2f)
            path1.arcToRelative(219.4f, 219.4f, 0f, false, false, -219.5f, -219.2f)
            path1.close()
            path1.moveTo(988.1f, 363.7f)
            // Because curveTo and reflectiveCurveTo here are absolute, they pin points such as
            // (881.4, 0.0) and (0.0, 316.8) regardless of the arcs before them.
            path1.arcToRelative(281.3f, 281.3f, 0f, false, true, 183.5f, 67.7f)
            path1.arcToRelative(371.1f, 371.1f, 0f, false, false, 17.7f, -114.6f)
            path1.curveTo(1189.1f, 117.9f, 1019.6f, 0.0f, 881.4f, 0.0f)
            path1.reflectiveCurveToRelative(-229.6f, 78.6f, -287.0f, 175.5f)
            path1.curveTo(537.1f, 78.6f, 445.7f, 0.0f, 307.8f, 0.0f)
            path1.reflectiveCurveTo(0.0f, 117.9f, 0.0f, 316.8f)
            path1.curveToRelative(0.0f, 201.6f, 181.1f, 306.3f, 250.1f, 365.0f)
            path1.curveToRelative(1.4f, 1.1f, 270.6f, 205.1f, 344.4f, 342.2f)
            path1.curveToRelative(33.3f, -61.8f, 111.0f, -136.9f, 186.9f, -201.2f)
            path1.arcToRelative(270.9f, 270.9f, 0f, false, true, -72.9f, -184.2f)
            path1.curveToRelative(0.0f, -151.6f, 125.6f, -274.9f, 279.7f, -274.9f)
            path1.close()
            path1.moveTo(1032.4f, 536.4f)
            // This subpath lies inside the circle traced above, so whether it shows depends on its
            // direction relative to the circle under the shared fill rule.
            path1.curveToRelative(41.5f, 0.0f, 64.8f, 33.5f, 64.8f, 68.2f)
            path1.curveToRelative(0.0f, 57.3f, -121.5f, 126.9f, -121.5f, 126.9f)
            path1.reflectiveCurveToRelative(-122.3f, -70.3f, -122.3f, -126.9f)
            path1.curveToRelative(0.0f, -34.0f, 22.5f, -68.2f, 65.5f, -68.2f)
            // This step ends at (1032.4 − 56.8, ...), and the closing arc adds 56.8 back,
            // returning exactly to x 1032.4.
            path1.curveToRelative(39.3f, 0.0f, 56.8f, 34.9f, 56.8f, 34.9f)
            path1.arcToRelative(62.9f, 62.9f, 0f, false, true, 56.8f, -34.9f)
            path1.close()
            path1.moveTo(307.9f, 63.6f)
            path1.arcToRelative(261.4f, 261.4f, 0f, false, true, 67.8f, 8.5f)
            path1.arcToRelative(21.3f, 21.3f, 0f, false, true, 15.1f, 26.0f)
            path1.arcToRelative(21.9f, 21.9f, 0f, false, true, -26.5f, 14.9f)
            path1.arcToRelative(213.8f, 213.8f, 0f, false, false, -56.5f, -7.1f)
            // Small arcs of radius near 21 round the ends of this band, and the horizontal step of
            // 0.8 joins two of them.
            path1.curveToRelative(-79.7f, 0.0f, -195.2f, 69.5f, -199.6f, 201.6f)
            path1.arcToRelative(21.5f, 21.5f, 0f, false, true, -21.7f, 20.3f)
            path1.horizontalLineToRelative(-0.8f)
            path1.arcToRelative(21.3f, 21.3f, 0f, false, true, -21.0f, -22.1f)
            path1.curveToRelative(6.8f, -157.8f, 141.1f, -242.1f, 242.9f, -242.3f)
            path1.close()
            addPath(path1.nodes, fill = SolidColor(Color(0xFFE79A3A)))
        }.build()
        return _FamilyIcon5!!
    }
