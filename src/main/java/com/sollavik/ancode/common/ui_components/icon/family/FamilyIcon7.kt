/*
 * Builds a house vector icon once and returns that same ImageVector on every later read of
 * familyIcon7, following the same private-cache getter pattern. The builder adds eight paths in
 * back-to-front order. Black paths at 0.15 alpha and a tinted ring at 0.2 alpha darken whatever
 * lies under them, so their effect depends on the shapes added before them.
 */
package com.sollavik.ancode.common.ui_components.icon.family

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo


private var familyIcon7Cache: ImageVector? = null

public val familyIcon7: ImageVector
    get() {
        if (familyIcon7Cache != null) {
            return familyIcon7Cache!!
        }
        // The viewport is square and matches the square size, so both axes scale equally.
        familyIcon7Cache = ImageVector.Builder(
            "FamilyIcon7", 200.0.dp, 200.0.dp, 1024.0f, 1024.0f
        ).apply {
            val houseFill = SolidColor(Color(4294949695L))
            val housePath = PathBuilder()
            // These two segments are left open. Filling closes them back to 274.5, 352.4, so they
            // fill as a right triangle in the house colour.
            housePath.moveTo(274.5f, 352.4f)
            housePath.verticalLineToRelative(-143.0f)
            housePath.horizontalLineToRelative(174.4f)
            // The outline walls span x 215.4 to 808.6 and the floor lies at y 833.0, which is
            // 405.6 plus 427.4. The apex is at 527, 151.7, and the last step lands at 808.6,
            // 405.5, so close bridges a 0.1 gap.
            housePath.moveTo(808.6f, 405.6f)
            housePath.verticalLineToRelative(427.4f)
            housePath.horizontalLineTo(215.4f)
            housePath.verticalLineTo(405.6f)
            housePath.lineTo(527.0f, 151.7f)
            housePath.lineToRelative(281.6f, 253.8f)
            housePath.close()
            addPath(housePath.nodes, fill = houseFill)

            val shadowFill = SolidColor(Color(4278190080L))
            val shadowNodes = ArrayList<PathNode>(32)
            // The strip matches the wall width and spans y 792.5 to 824.8.
            shadowNodes.add(MoveTo(215.4f, 792.5f))
            shadowNodes.add(RelativeHorizontalTo(593.2f))
            shadowNodes.add(RelativeVerticalTo(32.3f))
            shadowNodes.add(HorizontalTo(215.4f))
            shadowNodes.add(RelativeVerticalTo(-32.3f))
            shadowNodes.add(PathNode.Close)
            addPath(shadowNodes, fill = shadowFill, fillAlpha = 0.15f, strokeAlpha = 0.15f)

            val baseFill = SolidColor(Color(4288995309L))
            val baseNodes = ArrayList<PathNode>(32)
            // The base extends 40 past each wall, from x 175.4 to 848.6, and spans y 820.9 to
            // 879.4. Drawn later, it covers the strip's lowest 3.9 units and the house floor.
            baseNodes.add(MoveTo(175.4f, 820.9f))
            baseNodes.add(RelativeHorizontalTo(673.2f))
            baseNodes.add(RelativeVerticalTo(58.5f))
            baseNodes.add(HorizontalTo(175.4f))
            baseNodes.add(RelativeVerticalTo(-58.5f))
            baseNodes.add(PathNode.Close)
            addPath(baseNodes, fill = baseFill)

            val windowFill = SolidColor(Color(4294967295L))
            val windowNodes = ArrayList<PathNode>(32)
            // Four quarter arcs of radius 68.7 form a circle centred near 523.5, 449.2.
            windowNodes.add(MoveTo(454.8f, 449.2f))
            windowNodes.add(RelativeArcTo(68.7f, 68.7f, 0.0f, false, false, 68.7f, 68.7f))
            windowNodes.add(RelativeArcTo(68.7f, 68.7f, 0.0f, false, false, 68.8f, -68.7f))
            windowNodes.add(RelativeArcTo(68.7f, 68.7f, 0.0f, false, false, -68.7f, -68.7f))
            windowNodes.add(RelativeArcTo(68.7f, 68.7f, 0.0f, false, false, -68.8f, 68.6f))
            windowNodes.add(RelativeVerticalTo(0.0f))
            windowNodes.add(PathNode.Close)
            addPath(windowNodes, fill = windowFill)

            val windowRingFill = SolidColor(Color(4287561728L))
            // The outer circle (radius 85) and the inner one (radius 52.6) are traced in opposite
            // directions. Under the default nonzero fill, the inside therefore stays empty, and
            // the ring straddles the window edge at 68.7.
            val windowRingPath = PathBuilder().moveTo(523.5f, 534.1f)
            windowRingPath.arcToRelative(85.0f, 85.0f, 0f, false, true, -84.9f, -84.8f)
            // This cubic stands in for the outer circle's second quarter.
            windowRingPath.curveToRelative(0.0f, -46.8f, 38.1f, -84.8f, 84.9f, -84.8f)
            windowRingPath.arcToRelative(85.0f, 85.0f, 0f, false, true, 84.9f, 84.8f)
            windowRingPath.arcToRelative(85.0f, 85.0f, 0f, false, true, -84.9f, 84.8f)
            windowRingPath.close()
            windowRingPath.moveTo(523.5f, 396.7f)
            windowRingPath.arcToRelative(52.6f, 52.6f, 0f, false, false, -52.6f, 52.5f)
            windowRingPath.arcToRelative(52.6f, 52.6f, 0f, false, false, 105.1f, 0.0f)
            windowRingPath.arcToRelative(52.6f, 52.6f, 0f, false, false, -52.6f, -52.5f)
            windowRingPath.close()
            addPath(windowRingPath.nodes, fill = windowRingFill, fillAlpha = 0.2f, strokeAlpha = 0.2f)

            val doorFill = SolidColor(Color(4288633600L))
            val doorNodes = ArrayList<PathNode>(32)
            // The door spans x 415 to 609.1, and its bottom at 598.7 plus 222.2, which is 820.9,
            // meets the base top.
            doorNodes.add(MoveTo(415.0f, 598.7f))
            doorNodes.add(RelativeHorizontalTo(194.1f))
            doorNodes.add(RelativeVerticalTo(222.2f))
            doorNodes.add(HorizontalTo(415.0f))
            doorNodes.add(VerticalTo(598.7f))
            doorNodes.add(PathNode.Close)
            addPath(doorNodes, fill = doorFill)

            val roofShadowFill = SolidColor(Color(4278190080L))
            val roofShadowNodes = ArrayList<PathNode>(32)
            // Trace: the band reaches 215.7, 439.6, then 526.2, 180.6, then 808.6, 430.7, and the
            // final 118.7 step returns exactly to the start.
            roofShadowNodes.add(MoveTo(808.6f, 549.4f))
            roofShadowNodes.add(LineTo(523.2f, 288.5f))
            roofShadowNodes.add(LineTo(215.3f, 543.6f))
            roofShadowNodes.add(RelativeLineTo(0.4f, -104.0f))
            roofShadowNodes.add(RelativeLineTo(310.5f, -259.0f))
            roofShadowNodes.add(RelativeLineTo(282.4f, 250.1f))
            roofShadowNodes.add(PathNode.RelativeLineTo(0.0f, 118.7f))
            roofShadowNodes.add(PathNode.Close)
            addPath(roofShadowNodes, fill = roofShadowFill, fillAlpha = 0.15f, strokeAlpha = 0.15f)

            val roofFill = SolidColor(Color(4294960703L))
            val roofNodes = ArrayList<PathNode>(32)
            // The roof is added last, so it covers the band and the house apex. Its peak at 143.4
            // sits above the apex at 151.7, and its eaves at x 128 and 896 overhang the walls.
            roofNodes.add(MoveTo(840.6f, 543.4f))
            roofNodes.add(LineTo(524.0f, 251.4f))
            roofNodes.add(LineTo(181.2f, 541.2f))
            roofNodes.add(LineTo(128.0f, 476.0f))
            roofNodes.add(LineTo(527.0f, 143.4f))
            roofNodes.add(LineTo(896.0f, 480.0f))
            roofNodes.add(PathNode.RelativeLineTo(-55.4f, 63.4f))
            roofNodes.add(PathNode.Close)
            addPath(roofNodes, fill = roofFill)
        }.build()

        return familyIcon7Cache!!
    }
