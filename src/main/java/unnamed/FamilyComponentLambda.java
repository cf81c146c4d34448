/*
 * Captures the arguments of an avatar composable so it can be called later as a two-argument
 * function of composer and changed flags. Variant 0 forwards to avatar and any other variant to
 * memberAvatar, and both receive the same id, modifier, label, caption, size, tint and badge.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.jvm.functions.Function2;

public final class FamilyComponentLambda implements Function2 {
   public final int variant;
   public final long id;
   public final ModifierChain modifier;
   public final String label;
   public final String caption;
   public final float size;
   public final int tint;
   public final int badge;

   /**
    * variant comes last in the parameter list but is stored first; it only chooses the target in
    * invoke and is never passed on.
    */
   public FamilyComponentLambda(long id, ModifierChain modifier, String label, String caption, float size, int tint, int badge, int variant) {
      this.variant = variant;
      this.id = id;
      this.modifier = modifier;
      this.label = label;
      this.caption = caption;
      this.size = size;
      this.tint = tint;
      this.badge = badge;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return FamilyComponentsKt.avatar(this.id, this.modifier, this.label, this.caption, this.size, this.tint, this.badge, composer, changed);
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return FamilyComponentsKt.memberAvatar(this.id, this.modifier, this.label, this.caption, this.size, this.tint, this.badge, composer, changed);
         }
      }
   }
}
