/*
 * Captures the settings of a fixed-size panel button and renders it when composition requires it.
 * The modifier chain is built first from bounds, optional semantics and size, and a brush color is
 * chosen from `enabled`. A content lambda bundling the captured state and slot content is then
 * remembered, and everything goes to ButtonComponent.render. When the composer reports nothing to
 * do, the group is skipped instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda2 implements Function2 {
   public final ModifierChain modifier;
   public final boolean enabled;
   public final ItemColors colors;
   public final String title;
   public final Function1 onClick;
   public final boolean checked;
   public final FieldTextStyle shape;
   public final LabelStyle textStyle;
   public final IconStyle iconStyle;
   public final boolean expanded;
   public final int rowCount;
   public final int columnCount;
   public final Transformer2 state;
   public final CoroutineOwner contentPadding;
   public final Function2 leadingContent;
   public final Function2 trailingContent;
   public final Function2 footer;
   public final BoxAlignmentSpec theme;

   public PanelContentLambda2(ModifierChain modifier, boolean enabled, ItemColors colors, String title, Function1 onClick, boolean checked, FieldTextStyle shape, LabelStyle textStyle, IconStyle iconStyle, boolean expanded, int rowCount, int columnCount, Transformer2 state, CoroutineOwner contentPadding, Function2 leadingContent, Function2 trailingContent, Function2 footer, BoxAlignmentSpec theme) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.title = title;
      this.onClick = onClick;
      this.checked = checked;
      this.shape = shape;
      this.textStyle = textStyle;
      this.iconStyle = iconStyle;
      this.expanded = expanded;
      this.rowCount = rowCount;
      this.columnCount = columnCount;
      this.state = state;
      this.contentPadding = contentPadding;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.footer = footer;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int n = (Integer) flagsArg;
      ComposeContextImpl composeContext = (ComposeContextImpl) composerArg;
      // The body runs unless the low two flag bits equal exactly 2; flags of 0 or 3 run it.
      if (composeContext.shouldExecute(n & 1, (n & 3) != 2)) {
          CutoutSpec cutoutSpec = new CutoutSpec();
          // A new CutoutSpec is created on each execution and passed into the bounds modifier.
          ModifierChain modifierChain = BoundsModifiers.boundsModifier(this.modifier, false, cutoutSpec, composeContext);
          String string2 = ComposeNodeEmitter.stringResource(composeContext, 2131558467);
          boolean bl2 = this.enabled;
          // The semantics label, from a string resource, is added only when `enabled` is true; the
          // 280 by 56 size is applied on top in both cases.
          ModifierChain sized = SizeModifiers.size(bl2 ? SemanticsModifier.withSemantics(modifierChain, false, new PropertyLambda(string2, 5)) : modifierChain, 280.0F, 56.0F);
          ItemColors colors = this.colors;
          // When `enabled` is true the highlight color fills the brush; otherwise the normal color
          // does.
          long l = bl2 ? colors.highlightColor : colors.normalColor;
          SolidColorBrush brush = new SolidColorBrush(l);
          String title = this.title;
          boolean checked = this.checked;
          boolean expanded = this.expanded;
          Transformer2 transformer2 = this.state;
          CoroutineOwner coroutineOwner = this.contentPadding;
          Function2 function2 = this.leadingContent;
          Function2 function22 = this.trailingContent;
          Function2 function23 = this.footer;
          BoxAlignmentSpec boxAlignmentSpec = this.theme;
          // The remembered content receives the same title, checked, expanded, state, padding and
          // slot values as the button, plus colors and `theme`, so both draw from one set of
          // captured values.
          ComposableContent2 composableContent2 = ComposableLambdas.rememberLambda(-1189274459, new ButtonContentLambda(title, checked, expanded, transformer2, coroutineOwner, bl2, function2, function22, function23, colors, boxAlignmentSpec), composeContext);
          ButtonComponent.render(title, this.onClick, sized, checked, this.shape, this.textStyle, this.iconStyle, expanded, this.rowCount, this.columnCount, transformer2, null, coroutineOwner, brush, composableContent2, composeContext, 0, 196608, 4096);
      } else {
          composeContext.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
