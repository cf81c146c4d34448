/*
 * Captures every argument of one TextButtonContent call so the composable can be invoked again
 * later as a two-argument function. The first argument is cast to d91 and passed through as the
 * composer. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker4 implements Function2 {
    public final ModifierChain modifier;
    public final LayoutModifier2 layoutModifier;
    public final NestedScrollHandler scrollHandler;
    public final Alignment3 alignment;
    public final int firstCount;
    public final int secondCount;
    public final ComposableContent2 content;
    /**
     * Change bits passed to the original call. invoke does not pass them on as they are; it first
     * ORs in 1 and transforms the result.
     */
    public final int changed;
    public final int defaults;

    public ComposableInvoker4(ModifierChain modifier, LayoutModifier2 layoutModifier, NestedScrollHandler scrollHandler, Alignment3 alignment, int firstCount, int secondCount, ComposableContent2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.layoutModifier = layoutModifier;
        this.scrollHandler = scrollHandler;
        this.alignment = alignment;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        d91 composer = (d91) obj;
        // Sets bit 0 of the stored change bits and runs the result through
        // ComposeSupport.interleaveBits before forwarding it. The defaults bits are forwarded
        // unchanged.
        int updatedChanged = ComposeSupport.interleaveBits(this.changed | 1);
        TextButtonContentKt.TextButtonContent(this.modifier, this.layoutModifier, this.scrollHandler, this.alignment, this.firstCount, this.secondCount, this.content, composer, updatedChanged, this.defaults);
        // Always returns Unit, because the composable is called only for its effect on the
        // composer.
        return Unit.INSTANCE;
    }
}
