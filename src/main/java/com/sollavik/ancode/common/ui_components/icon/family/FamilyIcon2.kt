/*
 * Builds a 200 by 200 dp vector image once and caches it in a private field, drawing it from
 * filled straight-edged shapes in a 1024 by 1024 viewport. Six explicit PathNode lists and three
 * PathBuilder paths are added in paint order, so each later shape covers earlier ones where they
 * overlap. Many shapes share corner coordinates with their neighbours, so they meet edge to edge.
 * Changing one shared corner means changing every shape that reuses it.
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
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo


// Built on first access, then reused.
private var _FamilyIcon2: ImageVector? = null

/**
 * The getter returns the cached image when the field is set; otherwise it builds the image, stores
 * it in the field and returns that stored value, so every later read gets the same instance.
 */
val FamilyIcon2: ImageVector
    get() {
        if (_FamilyIcon2 != null) {
            return _FamilyIcon2!!
        }
        // Coordinates below are viewport units from 0 to 1024 on both axes, scaled onto 200 dp, so
        // one unit is about 0.195 dp.
        _FamilyIcon2 = ImageVector.Builder(
            "FamilyIcon2", 200.0.dp, 200.0.dp, 1024.0f, 1024.0f
        ).apply {
            // One Close node is reused by every list; each use ends its subpath by joining the
            // current point back to that subpath's MoveTo point.
            val closeNode = PathNode.Close

            // Absolute nodes set a point outright, while relative nodes add to the previous point:
            // from (478.1, 3.4), RelativeLineTo(71.7, 41.4) lands on (549.8, 44.8), and the last
            // relative step reaches (82.0, 233.5), about 0.1 from the start that Close rejoins.
            val nodes = ArrayList<PathNode>(32)
            nodes.add(MoveTo(81.9f, 233.5f))
            nodes.add(LineTo(478.1f, 3.4f))
            nodes.add(RelativeLineTo(71.7f, 41.4f))
            nodes.add(LineTo(153.8f, 275.0f))
            nodes.add(RelativeLineTo(-71.8f, -41.5f))
            nodes.add(closeNode)
            // Paths are painted in the order they are added, so moving an addPath call changes
            // which shape covers which.
            addPath(nodes, fill = SolidColor(Color(0xFFE0EFFB)))

            val nodes1 = ArrayList<PathNode>(32)
            // Traced, this band runs (215.3, 265.6), (611.4, 35.5), (611.2, 80.1), (215.1, 310.3)
            // and back, a strip about 44.6 units tall.
            nodes1.add(MoveTo(215.3f, 265.6f))
            nodes1.add(LineTo(611.4f, 35.5f))
            nodes1.add(RelativeLineTo(-0.2f, 44.6f))
            nodes1.add(RelativeLineTo(-396.1f, 230.2f))
            nodes1.add(PathNode.RelativeLineTo(0.2f, -44.7f))
            nodes1.add(closeNode)
            addPath(nodes1, fill = SolidColor(Color(0xFF99C9F2)))

            // The first subpath follows the band's upper edge: (550.0, 0.0) plus (61.4, 35.5)
            // gives (611.4, 35.5), and the next step ends near (215.3, 265.6), both corners of the
            // band above.
            val path1 = PathBuilder().moveTo(153.9f, 230.2f).lineTo(550.0f, 0.0f)
            path1.lineToRelative(61.4f, 35.5f)
            path1.lineToRelative(-396.1f, 230.1f)
            path1.lineToRelative(-61.4f, -35.4f)
            path1.close()
            // This second subpath starts at the band's lower corners and ends with an explicit
            // lineTo back to (215.1, 310.4) instead of close(); the fill treats it as closed
            // either way.
            path1.moveTo(215.1f, 310.4f)
            path1.lineTo(611.2f, 80.1f)
            path1.lineToRelative(198.3f, 114.5f)
            path1.lineTo(413.4f, 424.8f).lineTo(215.1f, 310.4f)
            addPath(path1.nodes, fill = SolidColor(Color(0xFFE0EFFB)))

            val nodes2 = ArrayList<PathNode>(32)
            // The corners work out to (976.4, 404.0), (975.3, 793.8) and (579.2, 1024.0), so this
            // shape reaches the bottom edge of the viewport.
            nodes2.add(MoveTo(580.3f, 634.1f))
            nodes2.add(RelativeLineTo(396.1f, -230.1f))
            nodes2.add(RelativeLineTo(-1.1f, 389.8f))
            nodes2.add(RelativeLineTo(-396.1f, 230.2f))
            nodes2.add(PathNode.RelativeLineTo(1.1f, -389.9f))
            nodes2.add(closeNode)
            addPath(nodes2, fill = SolidColor(Color(0xFF99C9F2)))

            val nodes3 = ArrayList<PathNode>(32)
            // This strip ends at (870.8, 185.2) and (474.7, 415.4), which are exactly the first
            // two corners of the next strip, so the two meet without a gap.
            nodes3.add(MoveTo(413.5f, 380.1f))
            nodes3.add(RelativeLineTo(396.1f, -230.2f))
            nodes3.add(RelativeLineTo(61.2f, 35.3f))
            nodes3.add(RelativeLineTo(-396.1f, 230.2f))
            nodes3.add(PathNode.RelativeLineTo(-61.2f, -35.3f))
            nodes3.add(closeNode)
            addPath(nodes3, fill = SolidColor(Color(0xFFE0EFFB)))

            val nodes4 = ArrayList<PathNode>(32)
            nodes4.add(MoveTo(474.7f, 415.4f))
            nodes4.add(RelativeLineTo(396.1f, -230.2f))
            nodes4.add(RelativeLineTo(-0.1f, 44.7f))
            nodes4.add(RelativeLineTo(-396.1f, 230.2f))
            nodes4.add(PathNode.RelativeLineTo(0.1f, -44.7f))
            nodes4.add(closeNode)
            addPath(nodes4, fill = SolidColor(Color(0xFF99C9F2)))

            val nodes5 = ArrayList<PathNode>(32)
            nodes5.add(MoveTo(546.5f, 501.7f))
            nodes5.add(RelativeLineTo(396.1f, -230.1f))
            nodes5.add(RelativeLineTo(80.4f, 157.3f))
            nodes5.add(RelativeLineTo(-396.1f, 230.2f))
            nodes5.add(PathNode.RelativeLineTo(-80.4f, -157.4f))
            nodes5.add(closeNode)
            addPath(nodes5, fill = SolidColor(Color(0xFFE0EFFB)))

            val nodes6 = ArrayList<PathNode>(32)
            // Its upper edge, (474.6, 460.2) to (870.7, 230.0), matches the lower edge of the
            // strip before it.
            nodes6.add(MoveTo(474.6f, 460.2f))
            nodes6.add(RelativeLineTo(396.1f, -230.2f))
            nodes6.add(RelativeLineTo(71.9f, 41.6f))
            // The absolute LineTo targets (546.5, 501.7), the MoveTo point of the previous list,
            // so both shapes share the edge from there to (942.6, 271.6).
            nodes6.add(LineTo(546.5f, 501.7f))
            nodes6.add(PathNode.RelativeLineTo(-71.9f, -41.5f))
            nodes6.add(closeNode)
            addPath(nodes6, fill = SolidColor(Color(0xFFE0EFFB)))

            // One closed outline, painted over all the strips, that walks through their corners:
            // (580.2, 634.1) and (579.1, 1024.0) match the earlier shape's left side, and (413.4,
            // 424.8) matches the first PathBuilder subpath.
            val path2 = PathBuilder()
            path2.moveTo(474.7f, 415.4f)
            path2.lineToRelative(-0.1f, 44.7f)
            path2.lineToRelative(71.9f, 41.5f)
            path2.lineToRelative(80.4f, 157.4f)
            path2.lineToRelative(-1.0f, 1.5f)
            path2.lineToRelative(-45.7f, -26.4f)
            path2.lineToRelative(-1.1f, 389.9f)
            // The absolute points at (46.5, 716.4) and (0.9, 297.6) reset the pen, so earlier
            // rounding in the relative steps does not carry past them.
            path2.lineTo(46.5f, 716.4f)
            path2.lineToRelative(1.1f, -389.8f)
            path2.lineToRelative(-45.7f, -26.4f)
            path2.lineTo(0.9f, 297.6f)
            path2.lineToRelative(81.0f, -64.2f)
            path2.lineToRelative(71.8f, 41.5f)
            path2.lineToRelative(0.1f, -44.7f)
            path2.lineToRelative(61.4f, 35.4f)
            path2.lineToRelative(-0.2f, 44.7f)
            path2.lineTo(413.4f, 424.8f)
            path2.lineToRelative(0.1f, -44.6f)
            path2.lineToRelative(61.2f, 35.3f)
            path2.close()
            addPath(path2.nodes, fill = SolidColor(Color(0xFFB8D9F6)))

            // Added last, so these small shapes sit on top of everything. Each eight-step outline
            // sums to zero: for the first, the x steps 1.3, -0.1, -1.3, -42.9, -1.3, 0.1, 1.3,
            // 42.9 cancel, as do the y steps, returning to (145.9, 601.1).
            val path3 = PathBuilder()
            path3.moveTo(145.9f, 601.1f)
            path3.lineToRelative(1.3f, 2.2f)
            path3.lineToRelative(-0.1f, 49.3f)
            path3.lineToRelative(-1.3f, 0.7f)
            path3.lineToRelative(-42.9f, -24.7f)
            path3.lineToRelative(-1.3f, -2.2f)
            path3.lineToRelative(0.1f, -49.3f)
            path3.lineToRelative(1.3f, -0.7f)
            path3.lineToRelative(42.9f, 24.7f)
            path3.close()
            path3.moveTo(146.6f, 443.6f)
            path3.lineToRelative(1.2f, 1.9f)
            path3.lineToRelative(-0.1f, 49.6f)
            path3.lineToRelative(-1.3f, 0.5f)
            path3.lineToRelative(-42.9f, -24.7f)
            path3.lineToRelative(-1.3f, -2.0f)
            path3.lineToRelative(0.2f, -49.5f)
            path3.lineToRelative(1.2f, -0.6f)
            path3.lineToRelative(43.0f, 24.8f)
            path3.close()
            path3.moveTo(314.6f, 661.2f)
            // This subpath combines arcs with lines: the 126.4-radius arc ends at (372.0, 761.1),
            // the lines and curve reach (304.5, 656.3), and the final 70.6-radius arc lands on
            // (314.7, 661.2), within 0.1 of the start.
            path3.arcToRelative(126.4f, 126.4f, 0f, false, true, 57.4f, 99.9f)
            path3.lineToRelative(-1.5f, 144.1f)
            path3.lineToRelative(-1.3f, 1.0f)
            path3.lineToRelative(-112.6f, -65.0f)
            path3.lineToRelative(-1.5f, -2.6f)
            path3.lineToRelative(1.5f, -141.2f)
            path3.curveToRelative(0.0f, -32.7f, 19.7f, -51.9f, 47.9f, -41.1f)
            path3.arcToRelative(70.6f, 70.6f, 0f, false, true, 10.2f, 4.9f)
            path3.close()
            path3.moveTo(361.4f, 543.1f)
            path3.lineToRelative(1.3f, 2.0f)
            path3.lineToRelative(-0.2f, 82.7f)
            path3.lineToRelative(-1.3f, 0.7f)
            path3.lineToRelative(-94.0f, -54.2f)
            path3.lineToRelative(-1.1f, -2.1f)
            path3.lineToRelative(0.2f, -82.7f)
            path3.lineToRelative(1.1f, -0.6f)
            path3.lineToRelative(94.0f, 54.2f)
            path3.close()
            path3.moveTo(524.4f, 819.6f)
            path3.lineToRelative(1.2f, 2.2f)
            path3.lineToRelative(-0.1f, 49.3f)
            path3.lineToRelative(-1.3f, 0.7f)
            path3.lineToRelative(-42.9f, -24.7f)
            path3.lineToRelative(-1.1f, -2.1f)
            path3.lineToRelative(0.2f, -49.3f)
            path3.lineToRelative(1.1f, -0.8f)
            path3.lineToRelative(42.9f, 24.7f)
            path3.close()
            path3.moveTo(525.0f, 662.0f)
            path3.lineToRelative(1.3f, 2.0f)
            path3.lineToRelative(-0.2f, 49.5f)
            path3.lineToRelative(-1.3f, 0.5f)
            path3.lineToRelative(-42.9f, -24.7f)
            path3.lineToRelative(-1.1f, -1.9f)
            path3.lineToRelative(0.2f, -49.5f)
            path3.lineToRelative(1.1f, -0.6f)
            path3.lineToRelative(42.9f, 24.7f)
            path3.close()
            addPath(path3.nodes, fill = SolidColor(Color(0xFF5CA8EA)))
        }.build()
        return _FamilyIcon2!!
    }
