/*
 * Holds every argument of one UiUtils.render call and replays that call when it is invoked as a
 * two-argument function of a Composer and an int. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final ModifierChain colors;
    public final SheetState2 interaction;
    public final Function1 onValueChange;
    public final ShapeSpec shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final long shadowColor;
    public final ComposableContent2 content;
    public final SizeHolder style;
    public final ComposableContent2 body;
    /**
     * Changed-flags bits captured at construction; invoke uses these instead of the flags passed
     * at call time.
     */
    public final int flags;

    public ComposeInvoker(Function0 onDismiss, Function0 onConfirm, ModifierChain colors, SheetState2 interaction, Function1 onValueChange, ShapeSpec shape, long containerColor, long contentColor, float tonalElevation, long shadowColor, ComposableContent2 content, SizeHolder style, ComposableContent2 body, int flags) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.colors = colors;
        this.interaction = interaction;
        this.onValueChange = onValueChange;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shadowColor = shadowColor;
        this.content = content;
        this.style = style;
        this.body = body;
        this.flags = flags;
    }

    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // Sets the lowest bit of the captured flags and passes them through
        // ComposeSupport.updateChangedFlags. The first argument must be a Composer.
        UiUtils.render(onDismiss, onConfirm, colors, interaction, onValueChange, shape, containerColor, contentColor, tonalElevation, shadowColor, content, style, body, (Composer) p0, ComposeSupport.updateChangedFlags(1 | flags));
        return Unit.INSTANCE;
    }
}
