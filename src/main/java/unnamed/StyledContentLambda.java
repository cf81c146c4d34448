/*
 * Two-argument composable lambda with two forms: the first constructor sets up a badge call and
 * the second a tab item content call, and invoke replays the stored arguments with the composer
 * passed in. The shared fields hold different types in each form, so colors is a LongCombiner for
 * badges and a ScaleProvider for tabs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentLambda implements Function2 {
   public final int kind;
   public final Object target;
   public final long startTime;
   public final ModifierChain modifier;
   public final float width;
   public final float height;
   public final Object colors;
   public final ShapeSpec shape;
   public final int changedFlags;

   public StyledContentLambda(VisibilityScope scope, long var2, ModifierChain var4, float var5, float var6, LongCombiner var7, ShapeSpec var8, int var9) {
      this.kind = 0;
      this.target = scope;
      this.startTime = var2;
      this.modifier = var4;
      this.width = var5;
      this.height = var6;
      this.colors = var7;
      this.shape = var8;
      this.changedFlags = var9;
   }

   /**
    * Takes width, height and startTime in a different order from the badge constructor, though
    * both store them in the same fields.
    */
   public StyledContentLambda(TextContent text, float var2, float var3, long var4, ScaleProvider colors, ModifierChain modifier, ShapeSpec shape, int var8) {
      this.kind = 1;
      this.target = text;
      this.width = var2;
      this.height = var3;
      this.startTime = var4;
      this.colors = colors;
      this.modifier = modifier;
      this.shape = shape;
      this.changedFlags = var8;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int kind = this.kind;
      int changedFlags = this.changedFlags;
      Object colors = this.colors;
      Object target = this.target;
      switch (kind) {
         case 0:
            {
               VisibilityScope scope = (VisibilityScope)target;
               LongCombiner combiner = (LongCombiner)colors;
               // The second argument is only null-checked; its value is ignored.
               Composer composer = (Composer)var1;
               ((Integer)var2).getClass();
               // Bit 0 is forced on before interleaveBits, so stored flags of 6 become 7.
               int flags = ComposeSupport.interleaveBits(changedFlags | 1);
               BadgeKt.Badge(scope, this.startTime, this.modifier, this.width, this.height, combiner, this.shape, composer, flags);
               return Unit.INSTANCE;
            }
         // Any kind other than 0 takes the tab path; only the two constructors set kind, to 0 or
         // 1.
         default:
            {
               TextContent text = (TextContent)target;
               ScaleProvider scale = (ScaleProvider)colors;
               Composer composer = (Composer)var1;
               ((Integer)var2).getClass();
               int flags = ComposeSupport.interleaveBits(changedFlags | 1);
               TabItemKt.TabItemContent(text, this.width, this.height, this.startTime, scale, this.modifier, this.shape, composer, flags);
               return Unit.INSTANCE;
            }
      }
   }
}
