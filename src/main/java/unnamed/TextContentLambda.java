/*
 * Composable content callback that captures every argument of a chip. When invoked with a
 * composition scope, it forwards all twenty of them unchanged to ChipLayout.Chip. The captured
 * values are fixed at construction, so each invocation renders the chip with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.Channel;

public final class TextContentLambda implements Function2 {
    public final String label;
    /**
     * Stored as raw longs and passed to Chip without conversion.
     */
    public final long color;
    public final float fontSize;
    public final float lineHeight;
    public final long letterSpacing;
    public final long background;
    public final boolean underline;
    public final long shadow;
    public final boolean softWrap;
    public final MutableIntStateValue textStyle;
    public final ExecutionScope fontFamily;
    public final FloatStateHolder overflow;
    public final Channel inputChannel;
    public final Function0 onClick;
    public final ComposeModifier modifier;
    public final EditorUpdate icon;
    public final boolean enabled;
    public final Function2 content;
    public final Function2 trailingContent;
    public final Color styles;

    /**
     * The trailing changedFlags argument is accepted but not stored; invoke derives its own flags
     * instead.
     */
    public TextContentLambda(String label, long color, float fontSize, float lineHeight, long letterSpacing, long background, boolean underline, long shadow, boolean softWrap, MutableIntStateValue textStyle, ExecutionScope fontFamily, FloatStateHolder overflow, Channel inputChannel, Function0 onClick, ComposeModifier modifier, EditorUpdate icon, boolean enabled, Function2 content, Function2 trailingContent, Color styles, int changedFlags) {
        this.label = label;
        this.color = color;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.background = background;
        this.underline = underline;
        this.shadow = shadow;
        this.softWrap = softWrap;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.overflow = overflow;
        this.inputChannel = inputChannel;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.enabled = enabled;
        this.content = content;
        this.trailingContent = trailingContent;
        this.styles = styles;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The second argument is ignored. The first must be a ComposeScope, or the cast throws
        // ClassCastException.
        ComposeScope scope = (ComposeScope)arg1;
        // Flags come from a fixed constant on every call, independent of any flags given to the
        // constructor.
        int changedFlags = ChangedFlagsKt.updateChangedFlags(805306369);
        // Argument order must match Chip's parameter list exactly. Several neighbouring parameters
        // share a type (long, boolean, Function2), so a swap would still compile.
        ChipLayout.Chip(this.label, this.color, this.fontSize, this.lineHeight, this.letterSpacing, this.background, this.underline, this.shadow, this.softWrap, this.textStyle, this.fontFamily, this.overflow, this.inputChannel, this.onClick, this.modifier, this.icon, this.enabled, this.content, this.trailingContent, this.styles, scope, changedFlags);
        // Returns Unit because the callback's only effect is the Chip call.
        return Unit.INSTANCE;
    }
}
