/*
 * Layout modifier that sizes its child to a fraction of the incoming maximum width, height or
 * both, as chosen by direction and fraction. It also supplies LayoutParentData to the parent.
 * Measurement fixes each affected axis to one exact size, and the layout takes the child's
 * measured size.
 */
package unnamed;

public final class FractionalSizeModifier extends ModifierNode implements LayoutModifierNode, ParentDataModifierNode {
    public FillDirection direction;
    public float fraction;

    @Override
    public final Object modifyParentData(CompositionLocals parentData, Object modifierLocal) {
        LayoutParentData result;
        if (modifierLocal instanceof LayoutParentData) {
            result = (LayoutParentData)modifierLocal;
        }
        else {
            result = null;
        }
        if (result == null) {
            if (modifierLocal != null) {
                return modifierLocal;
            }
            result = new LayoutParentData();
        }
        if (this.direction != FillDirection.Horizontal) {
            final FillDirection both = FillDirection.Both;
        }
        final FillDirection vertical = FillDirection.Vertical;
        return result;
    }

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final Measurable measurable, final long constraints) {
        int minWidth;
        int maxWidth;
        // Only a bounded axis that the direction covers is changed; an unbounded width has no
        // maximum to take a fraction of, so it keeps its original range.
        if (Constraints.hasBoundedWidth(constraints) && this.direction != FillDirection.Vertical) {
            // Clamps round(max * fraction) into [min, max] and uses the result for both bounds;
            // minWidth briefly holds the maximum. For example, with max 200 and min 50, fraction
            // 0.5 gives 100, while fraction 0.1 gives 20, which is raised to 50.
            int round = Math.round(Constraints.maxWidth(constraints) * this.fraction);
            final int k = Constraints.minWidth(constraints);
            minWidth = Constraints.maxWidth(constraints);
            if (round < k) {
                round = k;
            }
            if (round <= minWidth) {
                minWidth = round;
            }
            maxWidth = minWidth;
        }
        else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }
        int minHeight;
        int maxHeight;
        if (Constraints.hasBoundedHeight(constraints) && this.direction != FillDirection.Horizontal) {
            // Height follows the same clamping and is skipped when direction is Horizontal.
            int round2 = Math.round(Constraints.maxHeight(constraints) * this.fraction);
            final int j = Constraints.minHeight(constraints);
            minHeight = Constraints.maxHeight(constraints);
            if (round2 < j) {
                round2 = j;
            }
            if (round2 <= minHeight) {
                minHeight = round2;
            }
            maxHeight = minHeight;
        }
        else {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        }
        final Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        return MeasureScope.layout(measureScope, placeable.width, placeable.height, new RenderLambda(placeable, 8));
    }
}
