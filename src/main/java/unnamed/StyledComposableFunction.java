/*
 * Holds the arguments of one ComposeNodeSetters.render call and replays it on the stored icon when
 * invoked with a composer, ignoring the second argument. The constructor only stores values, and
 * invoke adjusts one of them into the changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledComposableFunction implements Function2 {
   public final ComposeNodeSetters icon;
   public final boolean enabled;
   public final boolean checked;
   public final CoroutineOwner colors;
   public final ModifierChain textStyle;
   public final ShapeStyle shape;
   public final BoxAlignmentSpec border;
   public final float size;
   public final float padding;
   public final int maxLines;
   public final int minLines;

   public StyledComposableFunction(ComposeNodeSetters icon, boolean enabled, boolean checked, CoroutineOwner colors, ModifierChain textStyle, ShapeStyle shape, BoxAlignmentSpec border, float size, float padding, int maxLines, int minLines) {
      this.icon = icon;
      this.enabled = enabled;
      this.checked = checked;
      this.colors = colors;
      this.textStyle = textStyle;
      this.shape = shape;
      this.border = border;
      this.size = size;
      this.padding = padding;
      this.maxLines = maxLines;
      this.minLines = minLines;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      // The value stored as maxLines, with its lowest bit forced on, is converted by
      // ComposeSupport.interleaveBits and passed as the changed flags; for example, 4 becomes 5
      // before conversion.
      int changedFlags = ComposeSupport.interleaveBits(this.maxLines | 1);
      // minLines is passed unconverted as the final argument, after the composer.
      this.icon.render(this.enabled, this.checked, this.colors, this.textStyle, this.shape, this.border, this.size, this.padding, composer, changedFlags, this.minLines);
      return Unit.INSTANCE;
   }
}
