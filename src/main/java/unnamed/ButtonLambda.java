/*
 * Captures every argument for one button render call and replays it when invoked with a composer
 * and an Integer. invoke forwards the stored values, in the same order, to
 * AnalyticsLogger.renderButton, adds the composer and both change masks, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final String text;
    public final float size;
    public final long color;
    public final VisibilityMode visibility;
    public final long secondaryColor;
    public final Function0 action;
    public final Function0 secondaryAction;
    public final float spacing;
    public final ModifierChain modifier;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function0 dismissAction;
    public final long backgroundColor;
    public final Function2 content;
    /**
     * Change bit masks from the caller. Both pass through ComposeSupport.interleaveBits before the
     * call, and changed also gets its lowest bit set first.
     */
    public final int changed;
    public final int changed1;

    public ButtonLambda(String text, float size, long color, VisibilityMode visibility, long secondaryColor, Function0 action, Function0 secondaryAction, float spacing, ModifierChain modifier, Function2 leading, Function2 trailing, Function0 dismissAction, long backgroundColor, Function2 content, int changed, int changed1) {
        this.text = text;
        this.size = size;
        this.color = color;
        this.visibility = visibility;
        this.secondaryColor = secondaryColor;
        this.action = action;
        this.secondaryAction = secondaryAction;
        this.spacing = spacing;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.dismissAction = dismissAction;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        UiComposer composer = (UiComposer) composerObj;
        ((Integer) flagsObj).intValue();
        // Several parameters share a type (three longs, two floats, three Function0 and three
        // Function2 values). Swapping two of them in this argument order would still compile but
        // would pass wrong values.
        AnalyticsLogger.renderButton(this.text, this.size, this.color, this.visibility, this.secondaryColor, this.action, this.secondaryAction, this.spacing, this.modifier, this.leading, this.trailing, this.dismissAction, this.backgroundColor, this.content, composer, ComposeSupport.interleaveBits(this.changed | 1), ComposeSupport.interleaveBits(this.changed1));
        return Unit.INSTANCE;
    }
}
