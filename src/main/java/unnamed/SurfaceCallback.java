/*
 * One-argument callback bound to an AndroidMapView, and variant picks the action: 0 returns a new
 * DisposeAction for the view and ignores the argument, while any other variant posts a MapViewTask
 * unless the view is already released and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurfaceCallback implements Function1 {
   public final int variant;
   public final AndroidMapView owner;

   public SurfaceCallback(AndroidMapView owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      int variant = this.variant;
      AndroidMapView owner = this.owner;
      switch (variant) {
         case 0:
            return new DisposeAction(2, owner);
         case 1:
            if (!owner.released) {
               owner.post(new MapViewTask(owner, 2));
            }
            return Unit.INSTANCE;
         default:
            if (!owner.released) {
               owner.post(new MapViewTask(owner, 2));
            }
            return Unit.INSTANCE;
      }
   }
}
