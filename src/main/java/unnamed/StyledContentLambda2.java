/*
 * Captures the arguments of ComposeHost.renderStyledContent and replays them when invoked with a
 * composer. Both branches of invoke make the same call, so kind does not change what is rendered.
 * The second invoke argument is ignored, and the next-to-last constructor parameter is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content lambda that renders styled content with its captured arguments.
public final class StyledContentLambda2 implements Function2 {
   public final Function0 action;
   public final ComposeModifier modifier;
   public final ContentShape shape;
   public final long containerColor;
   public final long contentColor;
   public final float tonalElevation;
   public final float shadowElevation;
   public final ComposeSlot content;
   public final ContentAlignment alignment;
   /**
    * Stored from the constructor, but it only chooses between two branches that make the same
    * call.
    */
   public final int kind;

   public StyledContentLambda2(final Function0 action, final ComposeModifier modifier, final ContentShape shape, final long containerColor, final long contentColor, final float tonalElevation, final float shadowElevation, final ComposeSlot content, final ContentAlignment alignment, final int unusedPadding, final int kind) {
      super();
      this.kind = kind;
      this.action = action;
      this.modifier = modifier;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.tonalElevation = tonalElevation;
      this.shadowElevation = shadowElevation;
      this.content = content;
      this.alignment = alignment;
   }

   @Override
   public final Object invoke(final Object composer, final Object changed) {
      switch (this.kind) {
         case 0: {
            ComposeScope composer2 = (ComposeScope)composer;
            // The flags come from a fixed value passed through updateChangedFlags, not from the
            // changed argument; the default branch does the same.
            int flags = ChangedFlagsKt.updateChangedFlags(1);
            ComposeHost.renderStyledContent(this.action, this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.shadowElevation, this.content, this.alignment, composer2, flags);
            return Unit.INSTANCE;
         }
         default: {
            ComposeScope composer2 = (ComposeScope)composer;
            int flags = ChangedFlagsKt.updateChangedFlags(1);
            ComposeHost.renderStyledContent(this.action, this.modifier, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.shadowElevation, this.content, this.alignment, composer2, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
