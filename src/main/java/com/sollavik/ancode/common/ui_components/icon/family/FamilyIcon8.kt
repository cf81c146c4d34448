/*
 * Builds a vector image on a 1024-unit square viewport, shown at 200×200 dp, from nineteen
 * solid-filled paths, and keeps it in a private cache for later reads. The getter checks the cache
 * first. Only when the cache is empty does it create an ImageVector.Builder, append each path with
 * its fill colour, and store builder.build(). Paths are added in drawing order, so where they
 * overlap, a later path paints over an earlier one. Some paths are built as explicit PathNode
 * lists and others through PathBuilder, whose nodes list is passed to the same addPath call.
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
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo


// Built on first access and cached afterwards
private var cachedFamilyIcon8: ImageVector? = null
val familyIcon8: ImageVector
    get() {
        // The `!!` is needed because Kotlin does not smart-cast a mutable top-level property, even
        // right after a null check; a filled cache skips all path building below.
        if (cachedFamilyIcon8 != null) {
            return cachedFamilyIcon8!!
        }

        // The arguments are the name, a default size of 200 by 200 dp, and a 1024 by 1024
        // viewport, so coordinates below are viewport units and one unit renders as 200/1024 ≈
        // 0.195 dp; x = 512 lands at 100 dp, the horizontal centre.
        val builder = ImageVector.Builder("FamilyIcon8", 200.0.dp, 200.0.dp, 1024.0f, 1024.0f)
        // PathNode.Close is a single object, so this one value ends a subpath in every
        // ArrayList-based path below.
        val close = PathNode.Close

        // The capacity of 32 only presizes the list. Traced: from (636.2, 236.5) the path goes
        // right 248.1 to x 884.3, down 278.2 to y 514.7, left back to x 636.2, and then closes,
        // giving a rectangle.
        val path1 = ArrayList<PathNode>(32)
        path1.add(MoveTo(636.2f, 236.5f))
        path1.add(RelativeHorizontalTo(248.1f))
        path1.add(RelativeVerticalTo(278.2f))
        path1.add(RelativeHorizontalTo(-248.1f))
        path1.add(close)
        builder.addPath(path1, fill = SolidColor(Color(4290721292L)))

        // Traced: from (1008.6, 685.7) the path goes down to y 983.7, across to x 512, up to
        // 685.7, then curves to (683.3, 484.7), runs straight to (839.7, 484.7), and curves to
        // (1008.7, 685.7). Its left edge at x 512 meets path12's right edge.
        val path2 = PathBuilder()
        path2.moveTo(1008.6f, 685.7f)
        path2.verticalLineToRelative(298.0f)
        path2.lineTo(512.0f, 983.7f)
        path2.verticalLineToRelative(-298.0f)
        path2.curveToRelative(0.0f, -171.3f, 171.3f, -201.0f, 171.3f, -201.0f)
        path2.lineTo(839.7f, 484.7f)
        path2.curveToRelative(-2.4f, 0.0f, 169.0f, 29.7f, 169.0f, 201.0f)
        path2.close()
        path2.moveTo(1008.6f, 685.7f)
        builder.addPath(path2.nodes, fill = SolidColor(Color(4292178431L)))

        // The outline is symmetric about x 760.1. The first curve ends 74.4 units left at (685.7,
        // 487.1), the path rises to y 390.2, runs right 148.8 to x 834.5, drops back to 487.1, and
        // the last curve returns to the start at (760.1, 569.0). It has the same fill as path8 and
        // path14.
        val path3 = ArrayList<PathNode>(32)
        path3.add(MoveTo(760.1f, 569.0f))
        path3.add(RelativeCurveTo(-59.7f, 0.0f, -74.4f, -81.9f, -74.4f, -81.9f))
        path3.add(RelativeVerticalTo(-96.9f))
        path3.add(RelativeHorizontalTo(148.8f))
        path3.add(RelativeVerticalTo(96.9f))
        path3.add(RelativeCurveTo(0.3f, 0.0f, -14.7f, 81.9f, -74.4f, 81.9f))
        path3.add(close)
        path3.add(MoveTo(760.1f, 569.0f))
        builder.addPath(path3, fill = SolidColor(Color(4294554195L)))

        // These are the same relative nodes as path10, shifted 496.6 units right (909.3 against
        // 412.7). The first curve ends at (611.3, 196.6), the path drops 116.7 to y 313.3, the
        // next curve ends at (760.1, 462.1), and the quad ends at (908.9, 313.3) before LineTo
        // returns to x 909.0.
        val path4 = ArrayList<PathNode>(32)
        path4.add(MoveTo(909.3f, 196.6f))
        path4.add(RelativeCurveTo(0.0f, -126.6f, -298.0f, -81.9f, -298.0f, 0.0f))
        path4.add(RelativeVerticalTo(116.7f))
        path4.add(RelativeCurveTo(0.0f, 82.3f, 66.6f, 148.8f, 148.8f, 148.8f))
        path4.add(RelativeQuadTo(148.8f, -66.6f, 148.8f, -148.8f))
        path4.add(LineTo(909.0f, 196.6f))
        path4.add(close)
        path4.add(MoveTo(909.3f, 196.6f))
        builder.addPath(path4, fill = SolidColor(Color(4294756998L)))

        // PathBuilder.moveTo returns the builder, so path5 holds the builder itself. Absolute and
        // relative moves mix: the curve ends at (536.5, 462.5), lineToRelative(99.3, 37.2) moves
        // to (635.8, 499.7), and lineTo then jumps to the absolute (635.9, 288.4). It has the same
        // fill as path17.
        val path5 = PathBuilder().moveTo(760.1f, 40.3f)
        path5.curveToRelative(-94.2f, 0.0f, -223.6f, 66.9f, -223.6f, 422.2f)
        path5.lineToRelative(99.3f, 37.2f)
        path5.lineTo(635.9f, 288.4f)
        path5.lineToRelative(173.7f, -99.3f)
        path5.lineTo(884.1f, 263.5f)
        path5.verticalLineToRelative(235.9f)
        path5.lineToRelative(99.3f, -62.1f)
        path5.curveToRelative(0.0f, -131.8f, -5.1f, -372.4f, -163.8f, -372.4f)
        path5.lineToRelative(-15.0f, -24.9f)
        path5.lineToRelative(-44.4f, 0.3f)
        path5.close()
        path5.moveTo(760.1f, 40.3f)
        builder.addPath(path5.nodes, fill = SolidColor(Color(4294924066L)))

        // This path is drawn after path3 and over its lower tip. The curve ends at (685.7, 487.1)
        // and the quads end at (760.1, 561.5), (834.5, 487.1), and back at (760.1, 586.4), so on x
        // 760.1 it covers y 561.5 to 586.4, across path3's bottom point at 569.0.
        val path6 = ArrayList<PathNode>(32)
        path6.add(MoveTo(760.1f, 586.4f))
        path6.add(RelativeCurveTo(-66.9f, 0.0f, -74.4f, -99.3f, -74.4f, -99.3f))
        path6.add(RelativeQuadTo(22.2f, 74.4f, 74.4f, 74.4f))
        path6.add(RelativeQuadTo(74.4f, -74.4f, 74.4f, -74.4f))
        path6.add(RelativeQuadTo(-7.2f, 99.3f, -74.4f, 99.3f))
        path6.add(close)
        path6.add(MoveTo(760.1f, 586.4f))
        builder.addPath(path6, fill = SolidColor(Color(4294749508L)))

        // There are two closed loops, each of four cubics whose control points sit 8.2 units along
        // 15-unit legs, approximating circles of radius 15 centred at (822.6, 328.4) and (698.3,
        // 325.6). The fill matches path13 and path18.
        val path7 = PathBuilder().moveTo(807.6f, 328.4f)
        path7.curveToRelative(0.0f, 8.2f, 6.8f, 15.0f, 15.0f, 15.0f)
        path7.curveToRelative(8.2f, 0.0f, 15.0f, -6.8f, 15.0f, -15.0f)
        path7.curveToRelative(0.0f, -8.2f, -6.8f, -15.0f, -15.0f, -15.0f)
        path7.curveToRelative(-8.5f, 0.0f, -15.0f, 6.8f, -15.0f, 15.0f)
        path7.close()
        path7.moveTo(807.6f, 328.4f)
        path7.moveTo(683.3f, 325.6f)
        path7.curveToRelative(0.0f, 8.2f, 6.8f, 15.0f, 15.0f, 15.0f)
        path7.curveToRelative(8.2f, 0.0f, 15.0f, -6.8f, 15.0f, -15.0f)
        path7.curveToRelative(0.0f, -8.2f, -6.8f, -15.0f, -15.0f, -15.0f)
        path7.curveToRelative(-8.5f, 0.3f, -15.0f, 6.8f, -15.0f, 15.0f)
        path7.close()
        path7.moveTo(683.3f, 325.6f)
        builder.addPath(path7.nodes, fill = SolidColor(Color(4286072601L)))

        // The outline is symmetric about x 263.9, with straight sides from x 189.5 to 338.3
        // between y 397.7 and 487.1, closing at the low point (263.9, 576.5). The fill matches
        // path3.
        val path8 = ArrayList<PathNode>(32)
        path8.add(MoveTo(263.9f, 576.5f))
        path8.add(RelativeCurveTo(-79.5f, 0.0f, -74.4f, -89.4f, -74.4f, -89.4f))
        path8.add(RelativeVerticalTo(-89.4f))
        path8.add(RelativeHorizontalTo(148.8f))
        path8.add(RelativeVerticalTo(89.4f))
        path8.add(RelativeQuadTo(4.8f, 89.4f, -74.4f, 89.4f))
        path8.add(close)
        path8.add(MoveTo(263.9f, 576.5f))
        builder.addPath(path8, fill = SolidColor(Color(4294554195L)))

        // There are two closed subpaths: one of four cubics starting at (363.9, 309.6) and one of
        // six cubics starting at (121.2, 337.9). The fill matches path15.
        val path9 = PathBuilder().moveTo(363.9f, 309.6f)
        path9.curveToRelative(4.8f, 20.1f, 24.9f, 32.4f, 44.7f, 27.6f)
        path9.curveToRelative(20.1f, -4.8f, 32.4f, -24.9f, 27.6f, -44.7f)
        path9.curveToRelative(-4.8f, -20.1f, -24.9f, -32.4f, -44.7f, -27.6f)
        path9.curveToRelative(-19.8f, 4.4f, -32.1f, 24.6f, -27.6f, 44.7f)
        path9.close()
        path9.moveTo(363.9f, 309.6f)
        path9.moveTo(121.2f, 337.9f)
        path9.curveToRelative(13.0f, 2.0f, 26.3f, -3.1f, 34.8f, -13.3f)
        path9.curveToRelative(8.5f, -10.2f, 10.6f, -24.2f, 5.8f, -36.9f)
        path9.curveToRelative(-4.8f, -12.3f, -15.7f, -21.5f, -29.0f, -23.6f)
        path9.curveToRelative(-13.0f, -2.0f, -26.3f, 2.7f, -34.8f, 13.3f)
        path9.curveToRelative(-8.5f, 10.2f, -10.6f, 24.2f, -5.8f, 36.9f)
        path9.curveToRelative(4.8f, 12.3f, 16.0f, 21.2f, 29.0f, 23.6f)
        path9.close()
        path9.moveTo(121.2f, 337.9f)
        builder.addPath(path9.nodes, fill = SolidColor(Color(4294748991L)))

        // This is path4's outline moved 496.6 units left: it starts at (412.7, 196.6) and meets
        // its low point at (263.9, 462.1).
        val path10 = ArrayList<PathNode>(32)
        path10.add(MoveTo(412.7f, 196.6f))
        path10.add(RelativeCurveTo(0.0f, -126.6f, -298.0f, -81.9f, -298.0f, 0.0f))
        path10.add(RelativeVerticalTo(116.7f))
        path10.add(RelativeCurveTo(0.0f, 82.3f, 66.6f, 148.8f, 148.8f, 148.8f))
        path10.add(RelativeQuadTo(148.8f, -66.6f, 148.8f, -148.8f))
        path10.add(LineTo(412.3f, 196.6f))
        path10.add(close)
        path10.add(MoveTo(412.7f, 196.6f))
        builder.addPath(path10, fill = SolidColor(Color(4294756998L)))

        // Traced: the first curve ends at (90.2, 231.4), and the outline steps through (124.9,
        // 300.7), (124.9, 214.0), (333.5, 144.4), (402.8, 214.0), and (437.6, 288.4) before
        // climbing back to (263.9, 40.3).
        val path11 = PathBuilder().moveTo(263.9f, 40.3f)
        path11.curveToRelative(-106.8f, 0.0f, -173.7f, 84.3f, -173.7f, 191.1f)
        path11.verticalLineToRelative(57.0f)
        path11.lineToRelative(34.8f, 12.3f)
        path11.lineTo(124.9f, 214.0f)
        path11.lineToRelative(208.6f, -69.6f)
        path11.lineTo(402.8f, 214.0f)
        path11.verticalLineToRelative(87.0f)
        path11.lineToRelative(34.8f, -12.6f)
        path11.lineTo(437.6f, 231.4f)
        path11.curveToRelative(0.0f, -69.6f, -17.4f, -138.9f, -104.4f, -156.3f)
        path11.lineToRelative(-17.4f, -34.8f)
        path11.lineTo(263.9f, 40.3f)
        path11.close()
        path11.moveTo(263.9f, 40.3f)
        builder.addPath(path11.nodes, fill = SolidColor(Color(4282532418L)))

        // reflectiveCurveToRelative mirrors the previous curve's second control point, and uses
        // the current point as the first control point when no curve precedes it, as here. The
        // ends are (263.9, 536.9), (189.5, 484.7), and (15.8, 685.7); the path then drops to y
        // 983.7 and runs to x 512, mirroring path2 across x 512.
        val path12 = PathBuilder().moveTo(338.3f, 484.7f)
        path12.reflectiveCurveToRelative(-9.9f, 52.2f, -74.4f, 52.2f)
        path12.curveToRelative(-64.5f, 0.0f, -74.4f, -52.2f, -74.4f, -52.2f)
        path12.reflectiveCurveToRelative(-173.7f, 29.7f, -173.7f, 201.0f)
        path12.verticalLineToRelative(298.0f)
        path12.lineTo(512.0f, 983.7f)
        path12.verticalLineToRelative(-298.0f)
        path12.curveToRelative(0.0f, -171.3f, -173.7f, -201.0f, -173.7f, -201.0f)
        path12.close()
        path12.moveTo(338.3f, 484.7f)
        builder.addPath(path12.nodes, fill = SolidColor(Color(4283856372L)))

        // There are two loops of six cubics, each 30 wide and 26 tall; the first spans x 311.0 to
        // 341.0 and y 288.1 to 314.1, and the second sits 124.3 units to the left.
        val path13 = PathBuilder().moveTo(311.0f, 301.1f)
        path13.curveToRelative(0.0f, 5.5f, 2.7f, 10.2f, 7.5f, 13.0f)
        path13.curveToRelative(4.4f, 2.7f, 10.2f, 2.7f, 15.0f, 0.0f)
        path13.curveToRelative(4.8f, -2.7f, 7.5f, -7.5f, 7.5f, -13.0f)
        path13.curveToRelative(0.0f, -5.5f, -2.7f, -10.2f, -7.5f, -13.0f)
        path13.curveToRelative(-4.4f, -2.7f, -10.2f, -2.7f, -15.0f, 0.0f)
        path13.curveToRelative(-4.8f, 2.7f, -7.5f, 7.5f, -7.5f, 13.0f)
        path13.close()
        path13.moveTo(311.0f, 301.1f)
        path13.moveTo(186.7f, 301.1f)
        path13.curveToRelative(0.0f, 5.5f, 2.7f, 10.2f, 7.5f, 13.0f)
        path13.curveToRelative(4.8f, 2.7f, 10.2f, 2.7f, 15.0f, 0.0f)
        path13.curveToRelative(4.8f, -2.7f, 7.5f, -7.5f, 7.5f, -13.0f)
        path13.curveToRelative(0.0f, -5.5f, -2.7f, -10.2f, -7.5f, -13.0f)
        path13.curveToRelative(-4.8f, -2.7f, -10.2f, -2.7f, -15.0f, 0.0f)
        path13.curveToRelative(-4.8f, 2.7f, -7.5f, 7.5f, -7.5f, 13.0f)
        path13.close()
        path13.moveTo(186.7f, 301.1f)
        builder.addPath(path13.nodes, fill = SolidColor(Color(4286072601L)))

        // Traced: the curve ends at (462.5, 859.8), the path rises to y 790.2, runs right 99.3 to
        // x 561.8, drops back to 859.8, and the last curve returns to (512.0, 909.3).
        val path14 = ArrayList<PathNode>(32)
        path14.add(MoveTo(512.0f, 909.3f))
        path14.add(RelativeCurveTo(-54.6f, 0.0f, -49.5f, -49.5f, -49.5f, -49.5f))
        path14.add(RelativeVerticalTo(-69.6f))
        path14.add(RelativeHorizontalTo(99.3f))
        path14.add(RelativeVerticalTo(69.6f))
        path14.add(RelativeCurveTo(-0.3f, 0.0f, 4.8f, 49.5f, -49.8f, 49.5f))
        path14.add(close)
        path14.add(MoveTo(512.0f, 909.3f))
        builder.addPath(path14, fill = SolidColor(Color(4294554195L)))

        // There are two closed subpaths: one of four cubics from (587.1, 718.8) and one of six
        // cubics from (395.3, 730.8). The fill matches path9.
        val path15 = PathBuilder().moveTo(587.1f, 718.8f)
        path15.curveToRelative(3.1f, 13.3f, 16.4f, 21.5f, 30.0f, 18.4f)
        path15.curveToRelative(13.3f, -3.1f, 21.5f, -16.4f, 18.4f, -30.0f)
        path15.curveToRelative(-3.1f, -13.3f, -16.4f, -21.5f, -30.0f, -18.4f)
        path15.curveToRelative(-13.3f, 3.4f, -21.5f, 16.7f, -18.4f, 30.0f)
        path15.close()
        path15.moveTo(587.1f, 718.8f)
        path15.moveTo(395.3f, 730.8f)
        path15.curveToRelative(6.1f, 6.1f, 15.4f, 8.9f, 23.9f, 6.5f)
        path15.curveToRelative(8.5f, -2.4f, 15.4f, -8.9f, 17.4f, -17.4f)
        path15.curveToRelative(2.4f, -8.5f, 0.0f, -17.7f, -6.5f, -23.9f)
        path15.curveToRelative(-6.1f, -6.1f, -15.4f, -8.9f, -23.9f, -6.5f)
        path15.curveToRelative(-8.5f, 2.4f, -15.4f, 8.9f, -17.4f, 17.4f)
        path15.curveToRelative(-2.4f, 8.5f, 0.0f, 17.4f, 6.5f, 23.9f)
        path15.close()
        path15.moveTo(395.3f, 730.8f)
        builder.addPath(path15.nodes, fill = SolidColor(Color(4294748991L)))

        // This outline has the same form as path4 at about two thirds the size. The ends are
        // (412.6, 661.2), then y 738.0, then (511.9, 837.3) and (611.2, 738.0), and then the path
        // rises 76.8 back to the start's height.
        val path16 = ArrayList<PathNode>(32)
        path16.add(MoveTo(611.3f, 661.2f))
        path16.add(RelativeCurveTo(0.0f, -84.3f, -198.7f, -54.6f, -198.7f, 0.0f))
        path16.add(RelativeVerticalTo(76.8f))
        path16.add(RelativeCurveTo(0.0f, 55.0f, 44.4f, 99.3f, 99.3f, 99.3f))
        path16.add(RelativeQuadTo(99.3f, -44.4f, 99.3f, -99.3f))
        path16.add(RelativeVerticalTo(-76.8f))
        path16.add(close)
        path16.add(MoveTo(611.3f, 661.2f))
        builder.addPath(path16, fill = SolidColor(Color(4294756998L)))

        // Traced: the curve ends at (387.8, 675.8), and the outline steps through (387.8, 715.4),
        // (412.7, 725.3), (412.7, 663.2), (561.5, 613.7), (611.0, 663.2), (611.0, 725.3), (635.9,
        // 715.4), and (635.9, 675.8) before curving back.
        val path17 = PathBuilder().moveTo(512.0f, 539.3f)
        path17.curveToRelative(-74.4f, 0.0f, -124.2f, 62.1f, -124.2f, 136.5f)
        path17.verticalLineToRelative(39.6f)
        path17.lineToRelative(24.9f, 9.9f)
        path17.verticalLineToRelative(-62.1f)
        path17.lineToRelative(148.8f, -49.5f)
        path17.lineToRelative(49.5f, 49.5f)
        path17.verticalLineToRelative(62.1f)
        path17.lineToRelative(24.9f, -9.9f)
        path17.lineTo(635.9f, 675.8f)
        path17.curveToRelative(0.0f, -49.5f, -12.3f, -99.3f, -74.4f, -111.6f)
        path17.lineToRelative(-12.3f, -24.9f)
        path17.lineTo(512.0f, 539.3f)
        path17.close()
        path17.moveTo(512.0f, 539.3f)
        builder.addPath(path17.nodes, fill = SolidColor(Color(4294924066L)))

        // The first curve ends at (556.7, 732.8) with its second control point at (553.3, 735.5),
        // so the reflective curve that follows takes (560.1, 730.1) as its first control point.
        val path18 = PathBuilder().moveTo(544.4f, 734.5f)
        path18.curveToRelative(4.1f, 1.7f, 8.9f, 1.0f, 12.3f, -1.7f)
        path18.reflectiveCurveToRelative(5.5f, -7.2f, 4.8f, -11.6f)
        path18.curveToRelative(-0.7f, -4.4f, -3.4f, -8.2f, -7.5f, -9.9f)
        path18.curveToRelative(-4.1f, -1.7f, -8.9f, -1.0f, -12.3f, 1.7f)
        path18.reflectiveCurveToRelative(-5.5f, 7.2f, -4.8f, 11.6f)
        path18.curveToRelative(0.7f, 4.4f, 3.4f, 8.2f, 7.5f, 9.9f)
        path18.close()
        path18.moveTo(544.4f, 734.5f)
        path18.moveTo(462.5f, 725.0f)
        path18.curveToRelative(1.0f, 6.8f, 7.5f, 11.3f, 14.3f, 10.2f)
        path18.curveToRelative(6.8f, -1.0f, 11.3f, -7.5f, 10.2f, -14.3f)
        path18.curveToRelative(-1.0f, -6.8f, -7.5f, -11.3f, -14.3f, -10.2f)
        path18.curveToRelative(-6.8f, 1.4f, -11.3f, 7.5f, -10.2f, 14.3f)
        path18.close()
        path18.moveTo(462.5f, 725.0f)
        builder.addPath(path18.nodes, fill = SolidColor(Color(4286072601L)))

        // This path is added last, so it paints over everything. Traced: it goes from (561.5,
        // 842.4) to (512.0, 884.7) and (462.5, 842.4), down to (338.3, 984.1), right 347.5 to x
        // 685.8, and curves back to about the start.
        val path19 = ArrayList<PathNode>(32)
        path19.add(MoveTo(561.5f, 842.4f))
        path19.add(RelativeQuadTo(-7.5f, 42.3f, -49.5f, 42.3f))
        path19.add(RelativeCurveTo(-42.3f, 0.0f, -49.5f, -42.3f, -49.5f, -42.3f))
        path19.add(RelativeQuadTo(-124.2f, 22.5f, -124.2f, 141.7f))
        path19.add(RelativeHorizontalTo(347.5f))
        path19.add(RelativeCurveTo(0.0f, -119.5f, -124.2f, -141.7f, -124.2f, -141.7f))
        path19.add(close)
        path19.add(MoveTo(561.5f, 842.4f))
        builder.addPath(path19, fill = SolidColor(Color(4280273663L)))

        // From here on, each read of familyIcon8 returns this same built instance instead of
        // rebuilding it.
        cachedFamilyIcon8 = builder.build()
        return cachedFamilyIcon8!!
    }
