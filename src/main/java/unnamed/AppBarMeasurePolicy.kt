/*
 * Lays out a top app bar row from three children tagged navigationIcon, actionIcons and title. The
 * icon and the actions are measured first, so their widths can be taken out of the width the title
 * may use. The title's measured height and first baseline, the padding and the value from
 * heightProvider then set the bar's height. Everything measured goes to AppBarPlacement, which
 * places the children. The intrinsic overrides combine the children's own intrinsic values without
 * measuring them.
 */
package unnamed

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

/**
 * heightProvider is read on every measure pass, and a NaN value counts as 0. titleBottomPadding is
 * also the smallest height for the text area and the floor for both intrinsic heights.
 */
class AppBarMeasurePolicy(
    val heightProvider: FloatProvider,
    val windowInsets: InsetsConfig,
    val titleBottomPadding: Float,
    val contentPadding: PaddingSpec
) : ComposeBrush {

    override fun measure(
        m: MeasuringScope,
        measurables: List<MeasurableItem>,
        constraints: Long
    ): MeasureOutcome {
        // If a child with this id is missing, the code throws instead of laying out without it.
        // The same holds for actionIcons and title.
        val navigationIconPlaceable = (measurables.firstOrNull { LayoutIds.layoutId(it) == "navigationIcon" }
            ?: throw StringOps.noSuchElement("Collection contains no element matching the predicate."))
            .seekTo(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 14))
        val actionsPlaceable = (measurables.firstOrNull { LayoutIds.layoutId(it) == "actionIcons" }
            ?: throw StringOps.noSuchElement("Collection contains no element matching the predicate."))
            .seekTo(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 14))

        val layoutDirection = m.layoutDirection
        val start = PaddingUtil.startPadding(contentPadding, layoutDirection)
        val end = PaddingUtil.endPadding(contentPadding, m.layoutDirection)

        // The title gets the width left after the navigation icon, the actions and the
        // horizontal padding.
        val navigationIconWidth = Math.max(m.roundToPx(BarDimensions.minIconWidth), navigationIconPlaceable.measuredWidth)
        // An unbounded max width goes to the title unchanged. Otherwise, with maxWidth 400, icon
        // 48 (never less than minIconWidth), actions 96 and padding 16 and 16, the title gets 224.
        // A negative result is clamped to 0.
        val titleMaxWidth = if (ConstraintsUtil.maxWidth(constraints) == Int.MAX_VALUE) {
            ConstraintsUtil.maxWidth(constraints)
        } else {
            (ConstraintsUtil.maxWidth(constraints) - navigationIconWidth - actionsPlaceable.measuredWidth -
                    m.roundToPx(start) - m.roundToPx(end)).coerceAtLeast(0)
        }

        val titlePlaceable = (measurables.firstOrNull { LayoutIds.layoutId(it) == "title" }
            ?: throw StringOps.noSuchElement("Collection contains no element matching the predicate."))
            .seekTo(ConstraintsUtil.copy(constraints, 0, titleMaxWidth, 0, 0, 12))
        val baselineLine = Baselines.firstBaseline
        // Int.MIN_VALUE marks a title that has no first baseline, and that case is treated as 0.
        val firstBaseline =
            if (titlePlaceable.get(baselineLine) != Int.MIN_VALUE) {
                titlePlaceable.get(baselineLine)
            } else {
                0
            }

        val height = heightProvider.invoke()
        val baseHeightPx = if (height.isNaN()) 0 else height.roundToInt()

        val topPadding = m.roundToPx(contentPadding.calculateTopPadding())
        val bottomPadding = m.roundToPx(contentPadding.calculateBottomPadding())
        // With a title 40 px tall, titleBottomPadding of 32 px, top 8 and bottom 8, the result is
        // 40 + 8 + 8 = 56.
        val heightFromText = Math.max(
            m.roundToPx(titleBottomPadding),
            titlePlaceable.measuredHeight
        ) + topPadding + bottomPadding

        // Under an unbounded max height, the provider's height is ignored. Otherwise it is added,
        // so 10 + 56 = 66, and a negative sum is clamped to 0.
        val titleHeightPx =
            if (ConstraintsUtil.maxHeight(constraints) == Int.MAX_VALUE) heightFromText
            else (baseHeightPx + heightFromText).coerceAtLeast(0)
        val top = m.roundToPx(contentPadding.calculateTopPadding())
        val bottom = m.roundToPx(contentPadding.calculateBottomPadding())
        val startPx = m.roundToPx(PaddingUtil.startPadding(contentPadding, m.layoutDirection))
        val endPx = m.roundToPx(PaddingUtil.endPadding(contentPadding, m.layoutDirection))
        // The bar's width is the constraints' max width and its height is titleHeightPx. The
        // placement also receives top + titleHeightPx - bottom.
        return MeasuringScope.layout(
            m,
            ConstraintsUtil.maxWidth(constraints),
            titleHeightPx,
            AppBarPlacement(
                navigationIconPlaceable,
                startPx,
                top + titleHeightPx - bottom,
                titlePlaceable,
                actionsPlaceable,
                constraints,
                endPx,
                this,
                firstBaseline,
                heightFromText
            )
        )
    }

    /**
     * Each child's indexOfItem value for the given height is summed, so an empty list gives 0.
     * maxIntrinsicWidth does the same with sizeOf.
     */
    override fun minIntrinsicWidth(
        f: IntrinsicScope,
        m: List<MeasurableItem>,
        s: Int
    ): Int = m.sumOf { it.indexOfItem(s) }

    override fun maxIntrinsicWidth(
        f: IntrinsicScope,
        m: List<MeasurableItem>,
        s: Int
    ): Int = m.sumOf { it.sizeOf(s) }

    /**
     * The result is the largest getFlags value among the children, but never below
     * titleBottomPadding in pixels. With no children, the padding alone decides.
     */
    override fun minIntrinsicHeight(
        f: IntrinsicScope,
        m: List<MeasurableItem>,
        s: Int
    ): Int = Math.max(f.roundToPx(titleBottomPadding), m.maxOfOrNull { it.getFlags(s) } ?: 0)

    override fun maxIntrinsicHeight(
        f: IntrinsicScope,
        m: List<MeasurableItem>,
        s: Int
    ): Int = Math.max(f.roundToPx(titleBottomPadding), m.maxOfOrNull { it.getByteCount(s) } ?: 0)
}
