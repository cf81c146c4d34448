/*
 * Lays out a child inside padding. Each side is converted to whole pixels, the child's constraints
 * are shrunk by the horizontal and vertical sums, and the child's measured size plus the padding
 * is clamped back into the original constraints.
 */
package unnamed;

public final class PaddingModifier extends ModifierNode implements LayoutModifier {
   public float left;
   public float top;
   public float right;
   public float bottom;
   public boolean fillMax;

   @Override
   public final MeasureResult measure(MeasureScope scope, ByteSource measurable, long constraints) {
      // Measure the content without the padding, then add the padding back to the layout size
      int leftPx = scope.roundToPx(this.left);
      // Each side is rounded on its own before the sides are added. For example, left 4 and right
      // 6 at density 2 give 8 + 12 = 20 px, and a 100 px wide child then reports 120 px, clamped
      // to the constraints.
      int horizontal = scope.roundToPx(this.right) + leftPx;
      int topPx = scope.roundToPx(this.top);
      int vertical = scope.roundToPx(this.bottom) + topPx;
      Placeable placeable = measurable.seekTo(ConstraintUtils.offset(constraints, -horizontal, -vertical));
      return MeasureScope.layout(scope, ConstraintUtils.constrainWidth(placeable.width + horizontal, constraints), ConstraintUtils.constrainHeight(placeable.height + vertical, constraints), new LambdaDispatcher4(5, this, placeable));
   }
}
