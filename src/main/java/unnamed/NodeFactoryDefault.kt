/*
 * Chooses one of several measure policies by variant. Each branch measures its children with
 * convertRange, works out the layout's size, and passes that size and a placement object to
 * createSizedDefault or createSizedWithMap. Children looked up with first() must be present or the
 * lookup throws, while those looked up with firstOrNull() may be missing. The companion instances
 * each fix one variant, and any variant outside 0 to 10 falls to the else branch.
 */
package unnamed

class NodeFactoryDefault(val variant: Int) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        when(variant) {
            0 -> {
                // Every child is measured with the incoming constraints, and the layout takes the
                // full max size.
                val placeables = measurables.map { it.convertRange(constraints) }
                return MeasureScope.createSizedDefault(this, constraints.maxWidth, constraints.maxHeight, iterationWithIndex(2, ArrayList(placeables)))
            }
            1 -> {
                // first() throws NoSuchElementException when no child has this id; the same
                // applies to "anchor".
                val badge = measurables.first { it.layoutId() == "badge" };
                val placeableBadge = badge.convertRange(constraints.copyConstraints(0, 0, 0, 0, 11))
                val anchor = measurables.first { it.layoutId() == "anchor" };
                val placeableAnchor = anchor.convertRange(constraints)
                // The anchor's baselines become the layout's own alignment lines, and its size
                // becomes the layout size, so the badge does not change either.
                val firstBaseline = placeableAnchor.alignmentPosition(AlignmentLines.firstBaseline)
                val lastBaseline = placeableAnchor.alignmentPosition(AlignmentLines.lastBaseline)

                val width = placeableAnchor.width
                val height = placeableAnchor.height
                return createSizedWithMap(width, height, mapOf(
                    AlignmentLines.firstBaseline to firstBaseline,
                    AlignmentLines.lastBaseline to lastBaseline,
                ), ClickHandler(11, placeableBadge, placeableAnchor))
            }
            2 -> {
                // No children are measured here; the layout takes the min size.
                return MeasureScope.createSizedDefault(this, constraints.minWidth, constraints.minHeight, IconPlacement(12))
            }
            3 -> {
                // At least three children are required; fewer throw IndexOutOfBoundsException.
                val first = measurables[0];
                val second = measurables[1];
                val third = measurables[2];

                val firstSized = first.convertRange(constraints)

                val widthRemainingAfterFirst = constraints.maxWidth - firstSized.width;
                // The third child is measured before the second, so the second only gets what the
                // first and third leave: with max 300 and a first of 100, the third is offered
                // 200, and a third of 80 leaves 120 for the second.
                val thirdSized = third.convertRange(ConstraintsFactory.create(0, widthRemainingAfterFirst, 0, 0, 13))
                val secondSized = second.convertRange(ConstraintsFactory.create(0, widthRemainingAfterFirst - thirdSized.width, 0, 0, 13))

                val width = firstSized.width + secondSized.width + thirdSized.width
                // Widths add up, while the height is that of the tallest of the three.
                val height = Math.max(firstSized.height, Math.max(secondSized.height, thirdSized.height))
                return MeasureScope.createSizedDefault(this, width, height, ItemClickHandler(arrayOf(firstSized, secondSized, thirdSized), height, 0))
            }
            4 -> {
                return MeasureScope.createSizedDefault(this, constraints.minWidth, constraints.minHeight, LazyPlacement(0))
            }
            5 -> {
                val spacing = roundToPx(8f);

                val start = measurables.firstOrNull { it.layoutId() == "start" }
                val center = measurables.first { it.layoutId() == "center" }
                val end = measurables.firstOrNull { it.layoutId() == "end" }

                val totalWidth = constraints.maxWidth
                val totalHeight = constraints.maxHeight
                val childConstraints = constraints.copyConstraints(0, 0, 0, 0, 10)

                val placeableStart = start?.convertRange(childConstraints)
                val startWidth = placeableStart?.width ?: 0
                // Spacing follows the start child only when it has a width, so a missing or
                // zero-width start child adds nothing.
                val startSpacing = if (startWidth > 0) spacing else 0

                val remainingWidthAfterStart = (totalWidth - startWidth - startSpacing).coerceAtLeast(0)

                // Max width for the end content: 60% of the space left after the start content and spacing
                val maxEndWidth = (remainingWidthAfterStart - spacing).coerceAtLeast(0) * 6 / 10

                // A missing end child counts as 0, which makes endWidth and endSpacing 0 as well.
                val measuredEnd = end?.measureEnd(totalHeight) ?: 0
                val limitedEndWidth = measuredEnd.coerceAtMost(maxEndWidth)

                val placeableEnd = end?.convertRange(childConstraints.copyConstraints(0, limitedEndWidth, 0, 0, 13))
                val endWidth = placeableEnd?.width ?: 0
                val endSpacing = if (endWidth > 0) spacing else 0

                // The center content gets the remaining width
                val remainingWidth = (remainingWidthAfterStart - endWidth - endSpacing).coerceAtLeast(0);
                // The center child is the only one whose width depends on both side children, so
                // it is measured last.
                val placeableCenter = center.convertRange(childConstraints.copyConstraints(0, remainingWidth, 0, 0, 13))

                val startHeight = placeableStart?.height ?: 0
                val endHeight = placeableEnd?.height ?: 0

                val contentHeight = Math.max(startHeight, Math.max(placeableCenter.height, endHeight))
                // When the max height is unbounded, the content height, but no less than the min
                // height, is used as the upper bound.
                val height = contentHeight.coerceIn(
                    minimumValue = constraints.minHeight,
                    maximumValue = totalHeight.takeUnless { it == Int.MAX_VALUE } ?: contentHeight.coerceAtLeast(constraints.minHeight)
                )

                // The layout always takes the full max width, whatever its children's widths add
                // up to.
                return MeasureScope.createSizedDefault(this, totalWidth, height,
                    PlaceChildrenAction(contentHeight, startHeight, placeableCenter, endHeight, placeableStart, startWidth, startSpacing, placeableEnd, totalWidth)
                )
            }
            6 -> {
                // Uses the shared placeholderLayout object from the companion as the placement.
                return MeasureScope.createSizedDefault(this, constraints.maxWidth, constraints.maxHeight, placeholderLayout)
            }
            7 -> {
                return MeasureScope.createSizedDefault(this, constraints.minWidth, constraints.minHeight, BaseGestureRecognizer2(10))
            }
            8 -> {
                // Unbounded axes shrink to 0 instead of reporting Int.MAX_VALUE as a size.
                return MeasureScope.createSizedDefault(this, if (constraints.hasBoundedWidth()) constraints.maxWidth else 0, if (constraints.hasBoundedHeight()) constraints.maxHeight else 0, FixedPlacement(20))
            }
            9 -> {
                val navigationIcon = measurables.first { it.layoutId() == "navigationIcon" }
                // Both icons are measured before the title because the title's width budget
                // subtracts their widths.
                val navIconPlaceable = navigationIcon.convertRange(constraints.copyConstraints(0, 0, 0, 0, 10))

                val actionIcons = measurables.first { it.layoutId() == "actionIcons" }
                val actionIconsPlaceable = actionIcons.convertRange(constraints.copyConstraints(0, 0, 0, 0, 10))

                // Title max width: 90% of the space left beside the icons, unless unbounded
                val effectiveMaxWidth = if (constraints.maxWidth == Int.MAX_VALUE) 
                    constraints.maxWidth 
                else 
                    (constraints.maxWidth - navIconPlaceable.width - actionIconsPlaceable.width).coerceAtLeast(0)

                // With max 400, a 48-wide nav icon and 96 of action icons, 256 is left and
                // round(230.4) gives 230.
                val adjustedMaxWidth = if (effectiveMaxWidth == Int.MAX_VALUE) effectiveMaxWidth else Math.round(effectiveMaxWidth * 0.9).toInt()

                val title = measurables.first { it.layoutId() == "title" }
                val titlePlaceable = title.convertRange(constraints.copyConstraints(0, adjustedMaxWidth, 0, 0, 8))

                val subtitle = measurables.firstOrNull { it.layoutId() == "subtitle" }
                val subtitlePlaceable = subtitle?.convertRange(constraints.copyConstraints(0, adjustedMaxWidth, 0, 0, 8))

                val bottomContent = measurables.first { it.layoutId() == "bottomContent" }
                val bottomPlaceable = bottomContent.convertRange(constraints.copyConstraints(0, 0, 0, 0, 10))

                val subtitleHeight = subtitlePlaceable?.height ?: 0
                val barContentHeight = roundToPx(52f)
                // Integer division halves the rounded 50 dp, so an odd pixel value drops its
                // remainder.
                val navGuessTop = (roundToPx(50f))/2
                val titleSpacing = if (subtitlePlaceable != null) roundToPx(8f) else 0;

                // The title's vertical midpoint sits at navGuessTop, so half its height is added
                // to reach its bottom edge.
                val yForCenteredTitles = navGuessTop + ((titlePlaceable.height) / 2)
                val bottomBoundary = yForCenteredTitles + subtitleHeight + titleSpacing

                // The bar keeps at least 52 dp of content height even when the titles are short.
                val contentBottom = Math.max(barContentHeight, bottomBoundary)

                // The bottom content is stacked below the bar, so it adds its full height.
                val height = contentBottom + bottomPlaceable.height
                return MeasureScope.createSizedDefault(this, constraints.maxWidth, height,
                    BarLayoutPlacer(navIconPlaceable, navGuessTop, constraints, titlePlaceable, actionIconsPlaceable, subtitlePlaceable, yForCenteredTitles, bottomPlaceable, contentBottom)
                )
            }
            10 -> {
                return MeasureScope.createSizedDefault(this, constraints.minWidth, constraints.minHeight, SheetPlacement(29))
            }
            else -> {
                val target = measurables.firstOrNull()
                if (target == null) {
                    // With no children, the layout is zero by zero.
                    return MeasureScope.createSizedDefault(this, 0, 0, FixedPlacement(25))
                }

                val placeable = target.convertRange(constraints.copyConstraints(0, 0, 0, 0, 14))
                // Padding and spacing only apply when the child has a width
                val hasIconWithSpace = placeable.width > 0;

                // The start padding comes from 0 dp, so only the spacing widens the layout: a 24
                // px child at a density of 2 gives 10 + 24 = 34.
                val startPadding = if (hasIconWithSpace) roundToPx(0f) else 0; 
                val spacing = if (hasIconWithSpace) roundToPx(5f) else 0;
                val width = startPadding + spacing + placeable.width

                // Clamp to the max width only when it is bounded
                val widthLimit = if (constraints.maxWidth == Int.MAX_VALUE) width else width.coerceAtMost(constraints.maxWidth);
                // The height is the child's own height, with no clamping to the constraints.
                return MeasureScope.createSizedDefault(this, widthLimit, placeable.height, CanvasTransformAction(startPadding, 2, placeable))
            }
        }
    }

    companion object {
        /**
         * Each instance pins one variant; placeholderLayout is a PlaceholderPlacement rather than
         * a measure policy.
         */
        val rowLayout = NodeFactoryDefault(0);
        val badgeLayout = NodeFactoryDefault(1);
        val iconLayout = NodeFactoryDefault(2);
        val threeColumnLayout = NodeFactoryDefault(3);
        val lazyLayout = NodeFactoryDefault(4);
        val anchorLayout = NodeFactoryDefault(5);
        val spacerLayout = NodeFactoryDefault(6);
        val placeholderLayout = PlaceholderPlacement(0)
        val listLayout = NodeFactoryDefault(7);
        val fixedLayout = NodeFactoryDefault(8);
        val appBarLayout = NodeFactoryDefault(9);
        val sheetLayout = NodeFactoryDefault(10);
    }
}
