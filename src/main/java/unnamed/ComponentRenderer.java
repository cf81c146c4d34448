/*
 * Holds the full argument list of a text-field render call so the composition runtime can re-run
 * it as a restart function. invoke takes the Composer and an Integer, converts the first two
 * stored change words with ComposeSupport.interleaveBits, and calls AnalyticsLogger.renderField
 * with every stored field. The third change word is passed through unconverted. It returns Unit,
 * so nothing flows back to the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentRenderer implements Function2 {
    public final TextFieldState state;
    public final ModifierChain modifier;
    public final long color;
    public final CursorBrushSpec cursorBrush;
    public final float cursorWidth;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final EventListener listener;
    public final TextStyle textStyle;
    public final KeyboardConfig keyboardOptions;
    public final ActionListener actions;
    public final DefaultsHolder3 defaults;
    public final Function2 decorationBox;
    public final Function2 innerTextField;
    public final ShapeDrawer shapeDrawer;
    public final InteractionTracker interaction;
    /**
     * The three change words are kept in the order renderField takes its flag arguments.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;

    public ComponentRenderer(final TextFieldState state, final ModifierChain modifier, final long color, final CursorBrushSpec cursorBrush, final float cursorWidth, final String label, final boolean enabled, final boolean readOnly, final EventListener listener, final TextStyle textStyle, final KeyboardConfig keyboardOptions, final ActionListener actions, final DefaultsHolder3 defaults, final Function2 decorationBox, final Function2 innerTextField, final ShapeDrawer shapeDrawer, final InteractionTracker interaction, final int changedA, final int changedB, final int changedC) {
        super();
        this.state = state;
        this.modifier = modifier;
        this.color = color;
        this.cursorBrush = cursorBrush;
        this.cursorWidth = cursorWidth;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.listener = listener;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.actions = actions;
        this.defaults = defaults;
        this.decorationBox = decorationBox;
        this.innerTextField = innerTextField;
        this.shapeDrawer = shapeDrawer;
        this.interaction = interaction;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is forced on in the first word before conversion, while the second word is
        // converted as stored.
        final int flagsA = ComposeSupport.interleaveBits(this.changedA | 0x1);
        final int flagsB = ComposeSupport.interleaveBits(this.changedB);
        // The argument order must match renderField's parameters exactly: enabled and readOnly are
        // adjacent booleans and decorationBox and innerTextField adjacent Function2 values, so a
        // swap would still compile.
        AnalyticsLogger.renderField(this.state, this.modifier, this.color, this.cursorBrush, this.cursorWidth, this.label, this.enabled, this.readOnly, this.listener, this.textStyle, this.keyboardOptions, this.actions, this.defaults, this.decorationBox, this.innerTextField, this.shapeDrawer, this.interaction, composer, flagsA, flagsB, this.changedC);
        return Unit.INSTANCE;
    }
}
