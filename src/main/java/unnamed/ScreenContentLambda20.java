/*
 * One composable lambda class shared by three screens: a family item, a tool result card and a
 * usage bill. Each constructor takes the same five values in a different parameter order and
 * records in variant which screen it serves. invoke then reads the composer and the Integer change
 * flags from its arguments. It forwards the captured modifier, texts, changed mask and default
 * mask to that screen's content function.
 */
package unnamed;

import com.sollavik.ancode.feature.chat.components.ToolResultCardsKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;
import com.sollavik.ancode.screen.plan.UsageBillsScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda20 implements Function2 {
   /**
    * Set only by the constructors, to 0, 1 or 2.
    */
   public final int variant;
   public final ModifierChain modifier;
   public final String firstText;
   public final String secondText;
   public final int changed;
   public final int defaultMask;

   public ScreenContentLambda20(String firstText, ModifierChain modifier, String secondText, int changed, int defaultMask) {
      this.variant = 0;
      this.firstText = firstText;
      this.modifier = modifier;
      this.secondText = secondText;
      this.changed = changed;
      this.defaultMask = defaultMask;
   }

   public ScreenContentLambda20(String firstText, String secondText, ModifierChain modifier, int changed, int defaultMask) {
      this.variant = 1;
      this.firstText = firstText;
      this.secondText = secondText;
      this.modifier = modifier;
      this.changed = changed;
      this.defaultMask = defaultMask;
   }

   public ScreenContentLambda20(ModifierChain modifier, String firstText, String secondText, int changed, int defaultMask) {
      this.variant = 2;
      this.modifier = modifier;
      this.firstText = firstText;
      this.secondText = secondText;
      this.changed = changed;
      this.defaultMask = defaultMask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The default branch covers variant 2, and every branch passes the same argument order
      // whichever constructor captured the values.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Unlike the captured changed mask, these flags come from the caller on every
            // invocation; a non-Integer argument fails the cast.
            int flags = (Integer) changedArg;
            return FamilyComponentsKt.familyItemContent(this.modifier, this.firstText, this.secondText, this.changed, this.defaultMask, composer, flags);
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return ToolResultCardsKt.toolResultCardContent(this.modifier, this.firstText, this.secondText, this.changed, this.defaultMask, composer, flags);
         }
         default: {
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            return UsageBillsScreenKt.usageBillContent(this.modifier, this.firstText, this.secondText, this.changed, this.defaultMask, composer, flags);
         }
      }
   }
}
