/*
 * Builds a 200 dp square vector image once and stores it in a private field for later reads. It is
 * one closed outline, drawn with smooth, plain and straight relative segments in one fill, and
 * nearly all steps are offsets from the previous point.
 */
package com.sollavik.ancode.common.ui_components.icon.family

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp


// Built on first access, then reused.
private var _FamilyIcon4: ImageVector? = null

val FamilyIcon4: ImageVector
    get() {
        if (_FamilyIcon4 != null) {
            return _FamilyIcon4!!
        }
        // The viewport is 1085 wide but 1024 tall while the size is square, so x and y are scaled
        // by different factors: about 0.184 and 0.195 dp per unit.
        _FamilyIcon4 = ImageVector.Builder(
            "FamilyIcon4", 200.0.dp, 200.0.dp, 1085.0f, 1024.0f
        ).apply {
            val path1 = PathBuilder().moveTo(283.3f, 359.7f)
            // A reflective curve mirrors the previous curve's second control point; right after
            // moveTo or a line there is none, so the first control point is the current point.
            path1.reflectiveCurveToRelative(-66.4f, -33.1f, -59.0f, -136.0f)
            path1.reflectiveCurveTo(345.3f, 103.3f, 345.3f, 103.3f)
            path1.reflectiveCurveToRelative(107.1f, -6.5f, 145.8f, 95.0f)
            path1.curveToRelative(38.7f, 101.8f, -55.2f, 161.4f, -55.2f, 161.4f)
            // By here the pen is at (435.9, 359.7), the same height as the start; this step moves
            // it to (515.6, 435.0).
            path1.reflectiveCurveToRelative(25.4f, -19.8f, 79.7f, 75.3f)
            path1.lineToRelative(90.6f, 120.4f)
            path1.reflectiveCurveToRelative(28.6f, 3.2f, 34.2f, 10.9f)
            path1.curveToRelative(5.6f, 7.7f, 78.5f, 38.7f, 78.5f, 38.7f)
            path1.reflectiveCurveToRelative(-51.9f, -41.0f, -26.6f, -115.1f)
            path1.reflectiveCurveToRelative(114.8f, -57.5f, 114.8f, -57.5f)
            path1.reflectiveCurveToRelative(82.9f, 10.9f, 76.4f, 119.5f)
            // A first control point of (0, 0) means the curve leaves straight from the current
            // point, as a reflective curve would after a line.
            path1.curveToRelative(0.0f, 0.0f, -8.9f, 41.9f, -35.4f, 53.1f)
            path1.reflectiveCurveToRelative(22.1f, 10.9f, 22.1f, 10.9f)
            path1.lineToRelative(75.3f, 142.5f)
            path1.reflectiveCurveToRelative(13.3f, 27.7f, -25.4f, 46.3f)
            path1.curveToRelative(-38.7f, 18.9f, -33.1f, 6.5f, -33.1f, 6.5f)
            path1.lineToRelative(-1.2f, 86.2f)
            path1.reflectiveCurveToRelative(-4.4f, 31.0f, -49.9f, 25.4f)
            path1.curveToRelative(-45.4f, -5.6f, -37.5f, -43.1f, -37.5f, -43.1f)
            path1.lineToRelative(-2.1f, -44.3f)
            path1.lineToRelative(-37.5f, -2.1f)
            path1.lineToRelative(-1.2f, 67.3f)
            path1.reflectiveCurveToRelative(3.2f, 25.7f, -35.4f, 22.7f)
            path1.curveToRelative(-38.7f, -3.0f, -47.5f, -28.3f, -47.5f, -28.3f)
            path1.lineToRelative(-3.2f, -215.4f)
            path1.lineToRelative(-67.6f, -30.7f)
            path1.reflectiveCurveToRelative(-13.9f, 15.9f, -36.6f, 15.9f)
            path1.reflectiveCurveToRelative(-67.0f, -57.2f, -67.0f, -57.2f)
            path1.lineToRelative(-4.1f, 278.0f)
            path1.reflectiveCurveToRelative(-8.9f, 46.6f, -56.1f, 42.8f)
            path1.reflectiveCurveToRelative(-57.5f, -42.8f, -57.5f, -42.8f)
            // The drop of 175.9 followed by a 1.5 rise from the next line and a 177.4 climb
            // returns to y 885.6, the same level reached at the other lower points of the outline.
            path1.verticalLineToRelative(-175.9f)
            path1.lineToRelative(-42.8f, -1.5f)
            path1.verticalLineToRelative(177.4f)
            path1.reflectiveCurveToRelative(-19.2f, 46.9f, -54.6f, 43.1f)
            path1.curveToRelative(-35.4f, -3.8f, -61.4f, -43.1f, -61.4f, -43.1f)
            // This is the only absolute vertical move, setting y to 684.6 from (223.8, 885.6)
            // whatever came before.
            path1.verticalLineTo(684.6f)
            path1.reflectiveCurveToRelative(-44.6f, 26.6f, -78.5f, -22.1f)
            path1.reflectiveCurveToRelative(59.0f, -185.6f, 59.0f, -185.6f)
            path1.reflectiveCurveToRelative(29.5f, -87.6f, 48.7f, -106.5f)
            // The traced endpoint is about (283.1, 359.8), so close() bridges the 0.2 gap back to
            // (283.3, 359.7).
            path1.curveToRelative(18.6f, -18.3f, 30.1f, -10.6f, 30.1f, -10.6f)
            path1.close()
            addPath(path1.nodes, fill = SolidColor(Color(0xFFFF8598)))
        }.build()
        return _FamilyIcon4!!
    }
