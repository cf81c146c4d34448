/*
 * Placement callback that applies a captured placeable and offset to the scope it receives.
 * Variant 0 passes (-offset, 0) to m96.x, variant 1 passes (0, -offset), and any other variant
 * passes (offset, 0) with 0.0F to t.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasTransformAction implements Function1 {
   public final int variant;
   public final n96 placeable;
   public final int offset;

   public CanvasTransformAction(int offset, int variant, n96 placeable) {
      this.variant = variant;
      this.placeable = placeable;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object scope) {
      int variant = this.variant;
      int offset = this.offset;
      n96 placeable = this.placeable;
      m96 placementScope = (m96)scope;
      switch(variant) {
         case 0:
            m96.x(placementScope, placeable, -offset, 0);
            return Unit.INSTANCE;
         case 1:
            m96.x(placementScope, placeable, 0, -offset);
            return Unit.INSTANCE;
         default:
            // A null scope throws NullPointerException here, before t runs.
            placementScope.getClass();
            placementScope.t(placeable, offset, 0, 0.0F);
            return Unit.INSTANCE;
      }
   }
}
