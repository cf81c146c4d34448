/*
 * Builds a house-and-family vector icon once and returns that same ImageVector on every later read
 * of familyIcon6. The getter checks the private cache and only runs the builder while it is null.
 * The builder adds five filled paths in order, and each later path paints over the earlier ones
 * where they overlap.
 */
package com.sollavik.ancode.common.ui_components.icon.family

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo


/**
 * Assigned only inside the getter below and never cleared here, so every read after the first
 * shares one instance.
 */
private var familyIcon6Cache: ImageVector? = null

public val familyIcon6: ImageVector
    get() {
        if (familyIcon6Cache != null) {
            return familyIcon6Cache!!
        }
        // The 1029 by 1024 viewport is stretched onto a square 200 dp size, so x is scaled
        // slightly more than y.
        familyIcon6Cache = ImageVector.Builder(
            "FamilyIcon6", 200.0.dp, 200.0.dp, 1029.0f, 1024.0f
        ).apply {
            val houseFill = SolidColor(Color(4294597745L))
            // Trace: the curve reaches 134.1, 309.5, the edge rises to 489.3, 115.8, and the 51.2
            // arc rounds the peak to 538.4, 115.8. Mirrored steps end at 920.3, 354.5, then the
            // walls drop to y 921.6, and the 812.8 run returns to x 107.5.
            val housePath = PathBuilder().moveTo(107.4f, 354.5f)
            housePath.curveToRelative(0.0f, -18.8f, 10.2f, -36.0f, 26.7f, -45.0f)
            housePath.lineToRelative(355.2f, -193.7f)
            housePath.arcToRelative(51.2f, 51.2f, 0f, false, true, 49.1f, 0.0f)
            housePath.lineToRelative(355.2f, 193.7f)
            housePath.arcToRelative(51.2f, 51.2f, 0f, false, true, 26.7f, 45.0f)
            housePath.verticalLineTo(921.6f)
            housePath.horizontalLineToRelative(-812.8f)
            housePath.verticalLineTo(354.5f)
            housePath.close()
            addPath(housePath.nodes, fill = houseFill)

            val roofFill = SolidColor(Color(4294597745L))
            val roofNodes = ArrayList<PathNode>(32)
            // The chevron runs from the apex down to 1010.5, 326.7, back along its inner edge
            // through 506.6, 141.7 to 47.7, 383.5, and returns to the apex.
            roofNodes.add(MoveTo(506.1f, 69.5f))
            roofNodes.add(RelativeLineTo(504.4f, 257.2f))
            // The chord is about 64, twice the radius, so the large arc is nearly a half circle
            // that rounds this end. Under SVG arc rules, a chord slightly longer than the
            // diameter, as at the left end, enlarges the radius to fit.
            roofNodes.add(RelativeArcTo(32.0f, 32.0f, 0.0f, true, true, -29.1f, 57.0f))
            roofNodes.add(LineTo(506.6f, 141.7f))
            roofNodes.add(LineTo(47.7f, 383.5f))
            roofNodes.add(RelativeArcTo(32.0f, 32.0f, 0.0f, true, true, -29.9f, -56.6f))
            roofNodes.add(LineTo(506.1f, 69.5f))
            roofNodes.add(PathNode.Close)
            addPath(roofNodes, fill = roofFill)

            val parentsFill = SolidColor(Color(4294967295L))
            // The head is two half arcs of radius 92.8 centred at 356, 483.2. The body starts at
            // the same bottom point, spans 211.2 wide and ends at y 883.2.
            val parentsPath = PathBuilder().moveTo(356.0f, 576.0f)
            parentsPath.arcToRelative(92.8f, 92.8f, 0f, true, false, 0.0f, -185.6f)
            parentsPath.arcToRelative(92.8f, 92.8f, 0f, false, false, 0.0f, 185.6f)
            parentsPath.close()
            parentsPath.moveTo(356.0f, 576.0f)
            parentsPath.arcToRelative(105.6f, 105.6f, 0f, false, false, -105.6f, 105.6f)
            parentsPath.verticalLineToRelative(201.6f)
            parentsPath.horizontalLineToRelative(211.2f)
            parentsPath.lineTo(461.6f, 681.6f)
            parentsPath.arcToRelative(105.6f, 105.6f, 0f, false, false, -105.6f, -105.6f)
            parentsPath.close()
            // This second figure is the first one shifted right by 313.6. All four subpaths share
            // one fill.
            parentsPath.moveTo(669.6f, 576.0f)
            parentsPath.arcToRelative(92.8f, 92.8f, 0f, true, false, 0.0f, -185.6f)
            parentsPath.arcToRelative(92.8f, 92.8f, 0f, false, false, 0.0f, 185.6f)
            parentsPath.close()
            parentsPath.moveTo(669.6f, 576.0f)
            parentsPath.arcToRelative(105.6f, 105.6f, 0f, false, false, -105.6f, 105.6f)
            parentsPath.verticalLineToRelative(201.6f)
            parentsPath.horizontalLineToRelative(211.2f)
            parentsPath.lineTo(775.2f, 681.6f)
            parentsPath.arcToRelative(105.6f, 105.6f, 0f, false, false, -105.6f, -105.6f)
            parentsPath.close()
            addPath(parentsPath.nodes, fill = parentsFill)

            val childHeadFill = SolidColor(Color(4294822095L))
            val childHeadNodes = ArrayList<PathNode>(32)
            childHeadNodes.add(MoveTo(580.3f, 592.3f))
            // The two arcs have a 135 chord, which equals the diameter, so together they form a
            // full circle centred at 512.8, 592.3. It overlaps both parents' heads and is painted
            // over them.
            childHeadNodes.add(RelativeArcTo(67.5f, 67.5f, 0.0f, true, true, -135.0f, 0.0f))
            childHeadNodes.add(RelativeArcTo(67.5f, 67.5f, 0.0f, false, true, 135.0f, 0.0f))
            childHeadNodes.add(PathNode.Close)
            addPath(childHeadNodes, fill = childHeadFill)

            val childBodyFill = SolidColor(Color(4294822095L))
            // Spanning x 436 to 589.6, the body covers the inner edges of both parent bodies,
            // which reach 461.6 and start at 564.
            val childBodyPath = PathBuilder().moveTo(436.0f, 736.6f)
            childBodyPath.arcToRelative(76.8f, 76.8f, 0f, false, true, 153.6f, 0.0f)
            childBodyPath.verticalLineTo(883.2f)
            childBodyPath.horizontalLineToRelative(-153.6f)
            childBodyPath.verticalLineTo(736.6f)
            childBodyPath.close()
            // The ground bar has rounded ends and spans y 883.2 to 942.9. Drawn last, it covers
            // the house bottom at 921.6 and meets all three bodies at 883.2.
            childBodyPath.moveTo(0.8f, 913.1f)
            childBodyPath.arcTo(29.9f, 29.9f, 0f, false, true, 30.6f, 883.2f)
            childBodyPath.horizontalLineToRelative(964.3f)
            childBodyPath.arcToRelative(29.9f, 29.9f, 0f, true, true, 0.0f, 59.7f)
            childBodyPath.horizontalLineTo(30.6f)
            childBodyPath.arcTo(29.9f, 29.9f, 0f, false, true, 0.8f, 913.1f)
            childBodyPath.close()
            addPath(childBodyPath.nodes, fill = childBodyFill)
        }.build()

        return familyIcon6Cache!!
    }
