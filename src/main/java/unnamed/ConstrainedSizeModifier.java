/*
 * Measures its child at a fixed size on each axis, taken from a state value scaled by fraction. An
 * axis with no state, or with an unbounded value, falls back to the incoming constraints, and the
 * layout takes the child's measured size.
 */
package unnamed;

public final class ConstrainedSizeModifier extends ModifierNode implements IntrinsicMeasurePolicy2 {
   public float fraction;
   public AngleState widthConstraint;
   public AngleState heightConstraint;

   @Override
   public final MeasureResult measure(SizedLayoutFactory scope, ScalarSource measurable, long constraints) {
      // Integer.MAX_VALUE stands for "no fixed size" on that axis
      AngleState widthConstraint = this.widthConstraint;
      int width;
      if (widthConstraint != null && ((Number)widthConstraint.getValue()).intValue() != Integer.MAX_VALUE) {
         // Example: a state value of 101 with fraction 0.5 gives 50.5, which rounds to 51.
         width = Math.round(((Number)widthConstraint.getValue()).floatValue() * this.fraction);
      } else {
         width = Integer.MAX_VALUE;
      }

      AngleState heightConstraint = this.heightConstraint;
      int height;
      if (heightConstraint != null && ((Number)heightConstraint.getValue()).intValue() != Integer.MAX_VALUE) {
         height = Math.round(((Number)heightConstraint.getValue()).floatValue() * this.fraction);
      } else {
         height = Integer.MAX_VALUE;
      }

      // A fixed axis uses the same number for min and max, forcing that exact size; otherwise the
      // incoming bounds pass through unchanged.
      int minWidth = width != Integer.MAX_VALUE ? width : ConstraintValues.minWidth(constraints);
      int minHeight = height != Integer.MAX_VALUE ? height : ConstraintValues.minHeight(constraints);
      MeasuredLayout placeable = measurable.convertRange(ConstraintsFactory.create(minWidth,
            width == Integer.MAX_VALUE ? ConstraintValues.maxWidth(constraints) : width, minHeight,
            height == Integer.MAX_VALUE ? ConstraintValues.maxHeight(constraints) : height));
      return SizedLayoutFactory.layout(scope, placeable.width, placeable.height, new RenderLambda(placeable, 14));
   }
}
