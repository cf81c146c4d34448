/*
 * Two-argument composable callback that re-renders a labeled field from the captured enabled flag,
 * modifier, actions, colors, label and state, then returns Unit. The constructor that is called
 * sets kind: the seven-argument form gives kind 0, which calls renderLabeled, and the
 * eight-argument form gives kind 1, which calls renderLabeledWithDefaults. The boxed changed
 * argument is unboxed but not used, so the flags come from captured or fixed values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker3 implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final ModifierChain modifier;
    public final FieldActions actions;
    public final FieldColors colors;
    public final String label;
    public final ComposableContent2 state;
    public final int flags;

    public ContentInvoker3(boolean enabled, ModifierChain modifier, FieldActions actions, FieldColors colors, String label, ComposableContent2 state, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.modifier = modifier;
        this.actions = actions;
        this.colors = colors;
        this.label = label;
        this.state = state;
        this.flags = flags;
    }

    /**
     * The changed parameter is not stored. Only flags is kept, and kind 1 passes it as the
     * trailing argument.
     */
    public ContentInvoker3(boolean enabled, ModifierChain modifier, FieldActions actions, FieldColors colors, String label, ComposableContent2 state, int changed, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.modifier = modifier;
        this.actions = actions;
        this.colors = colors;
        this.label = label;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer)composerArg;
                ((Number)changedArg).intValue();
                // Sets bit 0 of the captured flags before normalizing; e.g. flags 6 becomes 7.
                int updated = ComposeSupport.normalizeFlags(this.flags | 1);
                ModifierExtensions2.renderLabeled(this.enabled, this.modifier, this.actions, this.colors, this.label, this.state, composer, updated);
                break;
            }
            default: {
                UiComposer composer = (UiComposer)composerArg;
                ((Number)changedArg).intValue();
                // Kind 1 normalizes a fixed constant instead of the captured flags.
                int updated = ComposeSupport.normalizeFlags(1572871);
                ModifierExtensions2.renderLabeledWithDefaults(this.enabled, this.modifier, this.actions, this.colors, this.label, this.state, composer, updated, this.flags);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
