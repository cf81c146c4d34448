/*
 * Function2 that captures every argument of a basic text field call and replays that call when
 * invoked with a composer and an int, then returns Unit. All fields are final and set once in the
 * constructor, so each invoke passes the same state, options, callbacks and flag words. The caller
 * supplies only the composer object and an Integer; nothing captured changes between calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentHost implements Function2 {
    public final AppContextHolder border;
    public final sj8 shape;
    public final ActionListener layout;
    public final ModifierChain colors;
    public final FieldCallbacks typography;
    public final FieldDecoration motion;
    public final Function2 content;
    public final DefaultsHolder3 modifier;
    public final int flagsB;
    public final hh8 state;
    public final ScaleProvider theme;
    public final boolean enabled;
    public final FieldOptions style;
    public final BoxAlignmentSpec spacing;
    public final int flagsA;
    public final int flagsC;
    public final int flagsD;

    public ComposeContentHost(hh8 textFieldState, ModifierChain modifierChain, boolean z, sj8 textStyle, AppContextHolder appContextHolder, Function2 function2, FieldOptions fieldOptions, ActionListener actionListener, DefaultsHolder3 headerTitleProvider, FieldCallbacks fieldCallbacks, BoxAlignmentSpec boxAlignmentSpec, FieldDecoration fieldDecoration, ScaleProvider scaleProvider, int i, int i2, int i3, int i4) {
        this.state = textFieldState;
        this.colors = modifierChain;
        this.enabled = z;
        this.shape = textStyle;
        this.border = appContextHolder;
        this.content = function2;
        this.style = fieldOptions;
        this.layout = actionListener;
        this.modifier = headerTitleProvider;
        this.typography = fieldCallbacks;
        this.spacing = boxAlignmentSpec;
        this.motion = fieldDecoration;
        this.theme = scaleProvider;
        this.flagsA = i;
        this.flagsB = i2;
        this.flagsC = i3;
        this.flagsD = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // flagsA has bit 0 set before it goes through ComposeSupport.interleaveBits, flagsB and
        // flagsC go through it unchanged, and flagsD is passed as is; the first argument is cast
        // to d91.
        ComposeHelpers.basicTextField(this.state, this.colors, this.enabled, this.shape, this.border, this.content, this.style, this.layout, this.modifier, this.typography, this.spacing, this.motion, this.theme, (d91) obj, ComposeSupport.interleaveBits(this.flagsA | 1), ComposeSupport.interleaveBits(this.flagsB), ComposeSupport.interleaveBits(this.flagsC), this.flagsD);
        return Unit.INSTANCE;
    }
}
