/*
 * Captures every argument of a text field call plus its changed flags, so the call can run again
 * later with the same arguments. invoke takes a compose scope as its first argument, ignores the
 * second, recomputes flags from the stored value, and forwards all captured fields to the text
 * field function in constructor order, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldInvoker implements Function2 {
    public final EventSink state;
    public final Function1 onValueChange;
    public final ComposeModifier modifier;
    public final ComposeModifier textModifier;
    public final boolean enabled;
    public final ComposeColors colors;
    public final ComposeSlot keyboardOptions;
    public final dataState textState;
    public final Function2 innerContent;
    /**
     * minHeight and maxHeight are stored as given, with no check of their order.
     */
    public final float minHeight;
    public final float maxHeight;
    public final Function3 leadingIcon;
    public final Function3 trailingIcon;
    public final ComposeBehavior interactionSource;
    public final ComposeState2 cursorBrush;
    public final ButtonColors decorationColors;
    public final ContentPadding contentPadding;
    /**
     * Kept private and read only in invoke.
     */
    private final int changed;

    /**
     * The changed argument is stored for replay.
     */
    public TextFieldInvoker(EventSink state, Function1 onValueChange, ComposeModifier modifier, ComposeModifier textModifier, boolean enabled, ComposeColors colors, ComposeSlot keyboardOptions, dataState textState, Function2 innerContent, float minHeight, float maxHeight, Function3 leadingIcon, Function3 trailingIcon, ComposeBehavior interactionSource, ComposeState2 cursorBrush, ButtonColors decorationColors, ContentPadding contentPadding, int changed) {
        this.state = state;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textModifier = textModifier;
        this.enabled = enabled;
        this.colors = colors;
        this.keyboardOptions = keyboardOptions;
        this.textState = textState;
        this.innerContent = innerContent;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationColors = decorationColors;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only the first argument is used; it must be a ComposeScope or the cast throws.
        ComposeScope composeScope = (ComposeScope) p0;
        // Flags are rebuilt from the constructor's changed value with the force bit set.
        int i = ChangedFlagsKt.updateChangedFlags(this.changed | 1);
        // Argument order must match the text field signature exactly, since adjacent parameters
        // share types, such as the two modifiers, the two floats and the two icon slots; a swap
        // would compile but pass values to the wrong parameters.
        MapAnimationHelper.textField(this.state, this.onValueChange, this.modifier, this.textModifier, this.enabled, this.colors, this.keyboardOptions, this.textState, this.innerContent, this.minHeight, this.maxHeight, this.leadingIcon, this.trailingIcon, this.interactionSource, this.cursorBrush, this.decorationColors, this.contentPadding, composeScope, i);
        return Unit.INSTANCE;
    }
}
