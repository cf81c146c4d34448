/*
 * Two-argument composable callback that calls renderContent again with the captured modifier,
 * model, enabled and visible flags, style, color, state and content lambda, then returns Unit. The
 * incoming changed value is unboxed but not used, and the constructor's changed argument is not
 * stored. The flags passed on come from a fixed constant normalized by ComposeSupport.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class RecomposeAction implements Function2 {
    public final ModifierChain modifier;
    public final ContentModel model;
    public final boolean enabled;
    public final boolean visible;
    public final StyleSpec style;
    public final ColorSpec color;
    public final ComposableContent2 state;
    public final Function4 content;

    public RecomposeAction(ModifierChain modifier, ContentModel model, boolean enabled, boolean visible, StyleSpec style, ColorSpec color, ComposableContent2 state, Function4 content, int changed) {
        this.modifier = modifier;
        this.model = model;
        this.enabled = enabled;
        this.visible = visible;
        this.style = style;
        this.color = color;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer)composerArg;
        ((Number)changedArg).intValue();
        int flags = ComposeSupport.normalizeFlags(113246599);
        MapLibreComposeHelpers.renderContent(this.modifier, this.model, this.enabled, this.visible, this.style, this.color, this.state, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
