/*
 * Places a measured item inside a fixed width and height. It passes the leftover space and the
 * layout direction to the policy's align function and places the item at the packed offset that
 * function returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Places a measured item aligned inside the given width and height.
public final class ItemPlacementLambda implements Function1 {
   public final AlignmentPolicy alignmentPolicy;
   public final int width;
   public final MeasuredPlaceable placeable;
   public final int height;
   public final MeasureContext measureContext;

   public ItemPlacementLambda(final AlignmentPolicy alignmentPolicy, final int width, final MeasuredPlaceable placeable, final int height, final MeasureContext measureContext) {
      super();
      this.alignmentPolicy = alignmentPolicy;
      this.width = width;
      this.placeable = placeable;
      this.height = height;
      this.measureContext = measureContext;
   }

   @Override
   public final Object invoke(final Object scope) {
      DrawScope2 placementScope = (DrawScope2)scope;
      Function2 align = this.alignmentPolicy.align;
      MeasuredPlaceable placeable = this.placeable;
      int freeWidth = this.width - placeable.measuredWidth;
      // Free width goes in the high 32 bits and free height in the low 32; for example, 100×50
      // around a 60×30 item packs (40, 20). The mask stops a negative height from overwriting the
      // width bits.
      long freeSpace = (long)freeWidth << 32 | this.height - placeable.measuredHeight & 0xffffffffL;
      DrawScope2.place(placementScope, placeable, ((OffsetHolder)align.invoke(new SizeHolder(freeSpace), this.measureContext.getLayoutDirection())).packedValue);
      return Unit.INSTANCE;
   }
}
