/*
 * Captures the arguments of PaintFactory.renderConfigurable and replays them when invoked as a
 * two-argument composable body, taking the Composer from the first argument. Whatever the variant,
 * invoke makes the same call with the stored fields in constructor order and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigurableContentLambda implements Function2 {
    /**
     * Picks the branch in invoke; variant 0 and every other value lead to the same
     * renderConfigurable call.
     */
    public final int variant;
    public final TabListState tabListState;
    public final Function1 primaryCallback;
    public final Selection2 selection;
    public final Function1 secondaryCallback;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final ReferenceHolder referenceHolder;
    public final InteractionSource interactionSource;
    public final FocusRequester focusRequester;
    public final FieldOptions options;
    public final Function1 tertiaryCallback;
    public final ModifierChain modifier;

    /**
     * Each captured value goes into a final field and reaches renderConfigurable in this same
     * order, so a change to the parameter list must be matched at both call sites in invoke.
     */
    public ConfigurableContentLambda(TabListState tabListState, Function1 primaryCallback, Selection2 selection, Function1 secondaryCallback, boolean enabled, TextStyle textStyle, ReferenceHolder referenceHolder, InteractionSource interactionSource, FocusRequester focusRequester,
            FieldOptions options, Function1 tertiaryCallback, ModifierChain modifier, int i, int variant) {
        this.variant = variant;
        this.tabListState = tabListState;
        this.primaryCallback = primaryCallback;
        this.selection = selection;
        this.secondaryCallback = secondaryCallback;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.referenceHolder = referenceHolder;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.options = options;
        this.tertiaryCallback = tertiaryCallback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                // p0 must be a Composer, or the cast throws ClassCastException.
                Composer composer = (Composer) p0;
                // The changed flags come from the constant 1 through ComposeSupport.interleaveBits
                // on every call, not from p1.
                int interleaveBits = ComposeSupport.interleaveBits(1);
                PaintFactory.renderConfigurable(tabListState, primaryCallback, selection, secondaryCallback, enabled, textStyle, referenceHolder, interactionSource, focusRequester, options, tertiaryCallback, modifier, composer, interleaveBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int interleaveBits = ComposeSupport.interleaveBits(1);
                PaintFactory.renderConfigurable(tabListState, primaryCallback, selection, secondaryCallback, enabled, textStyle, referenceHolder, interactionSource, focusRequester, options, tertiaryCallback, modifier, composer, interleaveBits);
                return Unit.INSTANCE;
            }
        }
    }
}
