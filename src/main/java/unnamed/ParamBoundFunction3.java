/*
 * Function3 composable body that draws ComposeColor with the captured modifier, or skips the group
 * when the composer says it need not run. Both kinds run identical code. The third argument is the
 * changed bitmask from which the execution check is derived.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ParamBoundFunction3 implements Function3 {
   public final int kind;
   public final ComposeModifier modifier;

   public ParamBoundFunction3(ComposeModifier modifier, int kind) {
      this.kind = kind;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int kind = this.kind;
      ComposeModifier scopeModifier = (ComposeModifier)p1;
      ComposeScope scope = (ComposeScope)p2;
      // The cast unboxes, so a null or non-Integer third argument throws here.
      int changed = (Integer)p3;
      switch (kind) {
         case 0: {
            // The scope modifier is only null-checked; the stored modifier, not this one, is what
            // gets drawn.
            scopeModifier.getClass();
            ComposeComposer composer = (ComposeComposer)scope;
            // changed & 17 equals 16 only when bit 16 is set and bit 1 is clear: changed 16 gives
            // false, while 17 or 0 gives true.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               ComposeColor.draw(this.modifier, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            scopeModifier.getClass();
            ComposeComposer composer = (ComposeComposer)scope;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               ComposeColor.draw(this.modifier, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
