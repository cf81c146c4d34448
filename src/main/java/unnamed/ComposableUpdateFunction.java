/*
 * Captures every argument of one ScaffoldHelper.render call so the call can be replayed later as a
 * two-argument function that takes a composer and ignores its second value. The constructor only
 * stores values. invoke casts the first argument to UiComposer, converts the stored changed and
 * defaults masks through ComposeSupport.interleaveBits, and forwards everything else unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableUpdateFunction implements Function2 {
   public final String title;
   public final ModifierChain textStyle;
   public final long background;
   public final long contentColor;
   public final String subtitle;
   public final long subtitleColor;
   public final Function2 leadingContent;
   public final Function3 trailingContent;
   public final ContainerShape shape;
   public final boolean enabled;
   public final float elevation;
   public final float borderWidth;
   public final float radius;
   public final Function2 content;
   public final int changed;
   public final int defaults;
   public final int flags;

   public ComposableUpdateFunction(String title, ModifierChain textStyle, long background, long contentColor, String subtitle, long subtitleColor, Function2 leadingContent, Function3 trailingContent, ContainerShape shape, boolean enabled, float elevation, float borderWidth, float radius, Function2 content, int changed, int defaults, int flags) {
      this.title = title;
      this.textStyle = textStyle;
      this.background = background;
      this.contentColor = contentColor;
      this.subtitle = subtitle;
      this.subtitleColor = subtitleColor;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.shape = shape;
      this.enabled = enabled;
      this.elevation = elevation;
      this.borderWidth = borderWidth;
      this.radius = radius;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer) composerArg;
      // The lowest bit of changed is forced on before conversion, so a stored 0 is converted as 1
      // and a stored 6 as 7. The changedArg parameter of invoke is never read.
      int changedFlags = ComposeSupport.interleaveBits(this.changed | 1);
      // defaults is converted without forcing any bit, while flags is forwarded raw as the final
      // argument.
      int defaultFlags = ComposeSupport.interleaveBits(this.defaults);
      ScaffoldHelper.render(this.title, this.textStyle, this.background, this.contentColor, this.subtitle, this.subtitleColor, this.leadingContent, this.trailingContent, this.shape, this.enabled, this.elevation, this.borderWidth, this.radius, this.content, composer, changedFlags, defaultFlags, this.flags);
      return Unit.INSTANCE;
   }
}
