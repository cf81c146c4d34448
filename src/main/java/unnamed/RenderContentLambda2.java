/*
 * Captures eleven rendering arguments and, when invoked with a composer, forwards them unchanged
 * to ItemContentKt.renderItem and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content lambda that renders an item with its eleven captured arguments.
public final class RenderContentLambda2 implements Function2 {
   public final boolean selected;
   public final Function0 onClick;
   public final TintColor color;
   public final ComposeModifier modifier;
   public final boolean enabled;
   public final ComposeState2 state;
   public final ItemColors colors;
   public final ItemElevation elevation;
   public final PaintTarget paintTarget;
   public final LayoutArrangement arrangement;
   public final ContentPadding contentPadding;

   /**
    * The last int parameter is not stored, so it has no effect on rendering.
    */
   public RenderContentLambda2(final boolean selected, final Function0 onClick, final TintColor color, final ComposeModifier modifier, final boolean enabled, final ComposeState2 state, final ItemColors colors, final ItemElevation elevation, final PaintTarget paintTarget, final LayoutArrangement arrangement, final ContentPadding contentPadding, final int unusedPadding) {
      super();
      this.selected = selected;
      this.onClick = onClick;
      this.color = color;
      this.modifier = modifier;
      this.enabled = enabled;
      this.state = state;
      this.colors = colors;
      this.elevation = elevation;
      this.paintTarget = paintTarget;
      this.arrangement = arrangement;
      this.contentPadding = contentPadding;
   }

   @Override
   public final Object invoke(final Object it, final Object changed) {
      ComposeScope composer = (ComposeScope)it;
      int flags = ChangedFlagsKt.updateChangedFlags(385);
      ItemContentKt.renderItem(this.selected, this.onClick, this.color, this.modifier, this.enabled, this.state, this.colors, this.elevation, this.paintTarget, this.arrangement, this.contentPadding, composer, flags);
      return Unit.INSTANCE;
   }
}
