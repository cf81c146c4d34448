/*
 * Captures layout arguments, including a click callback, a layout state holder, min and max sizes,
 * and start and end padding. When invoked with a composer, it passes them all to
 * BitmapUtils.renderLayout and returns Unit. The stored values never change after construction, so
 * every invocation renders with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutInvoker implements Function2 {
    public final int mode;
    public final Function0 onClick;
    public final ModifierChain colors;
    public final LayoutStateHolder layoutState;
    public final long minSize;
    public final long maxSize;
    public final float startPadding;
    public final float endPadding;
    public final TextStyle modifier;
    public final Alignment2 shape;

    public LayoutInvoker(Function0 onClick, ModifierChain colors, LayoutStateHolder layoutState, long minSize, long maxSize, float startPadding, float endPadding, TextStyle modifier, Alignment2 shape, int flags, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.colors = colors;
        this.layoutState = layoutState;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.modifier = modifier;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Mode 0 and every other mode run identical code, so the result does not depend on the
        // mode value.
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The incoming change flags are only cast, which throws ClassCastException for a
                // non-Integer. renderLayout always receives interleaveBits(1) as its flags.
                int changed = ComposeSupport.interleaveBits(1);
                BitmapUtils.renderLayout(onClick, colors, layoutState, minSize, maxSize, startPadding, endPadding, modifier, shape, composer, changed);
                return Unit.INSTANCE;
            }
            // Same call as case 0, with the same stored arguments and constant flags.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = ComposeSupport.interleaveBits(1);
                BitmapUtils.renderLayout(onClick, colors, layoutState, minSize, maxSize, startPadding, endPadding, modifier, shape, composer, changed);
                return Unit.INSTANCE;
            }
        }

    }
}
