/*
 * Adapts a composable chip-content call to a two-argument Kotlin function of composer and changed
 * flags. The constructor captures the count value, the modifier and two further ints. invoke
 * forwards them with the composer to familyCountChipContent when variant is 0, and to
 * deviceCountChipContent for any other variant.
 */
package unnamed;

import com.sollavik.ancode.screen.device.ScanDeviceScreenKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ContentLambda10 implements Function2 {
   public final int variant;
   public final int value;
   public final ModifierChain modifier;
   public final int first;
   public final int second;

   public ContentLambda10(int value, ModifierChain modifier, int first, int second, int variant) {
      this.variant = variant;
      this.value = value;
      this.modifier = modifier;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // The changed flags arrive boxed and are unboxed here, so the argument must be a
            // non-null Integer.
            int changed = (Integer)changedArg;
            return FamilyComponentsKt.familyCountChipContent(this.value, this.modifier, this.first, this.second, composer, changed);
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return ScanDeviceScreenKt.deviceCountChipContent(this.value, this.modifier, this.first, this.second, composer, changed);
         }
      }
   }
}
