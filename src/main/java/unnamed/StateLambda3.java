/*
 * Two composable callbacks in one class, chosen by which constructor set the mode. Mode 0 composes
 * a block with two border strokes, a fixed 8 and the stored dimension, around content rendered
 * with the stored layout direction. Mode 1 forwards the animated list state, dimension and zoom
 * state to the predictive-back update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateLambda3 implements Function2 {
    public final float dimension;
    public final Object primary;
    public final Object secondary;
    public final int mode;

    public StateLambda3(float dimension, LayoutDirection layoutDirection, ComposableContent2 composableContent2) {
        this.mode = 0;
        this.dimension = dimension;
        this.primary = layoutDirection;
        this.secondary = composableContent2;
    }

    /**
     * Fixes mode 1 regardless of the int argument, which is not stored.
     */
    public StateLambda3(AnimatedListState animatedListState, float dimension, ZoomStateHolder zoomStateHolder, int unused) {
        this.mode = 1;
        this.primary = animatedListState;
        this.dimension = dimension;
        this.secondary = zoomStateHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            default: {
                // The incoming changed flags are ignored, and interleaveBits(1) is passed in their
                // place.
                NavDisplayKt.updatePredictiveBack((AnimatedListState)this.primary, this.dimension, (ZoomStateHolder)this.secondary, (Composer)composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 0:
        }
        LayoutDirection layoutDirection = (LayoutDirection)this.primary;
        ComposableContent2 content = (ComposableContent2)this.secondary;
        int flags = (Integer)changed;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        // Bit 0 and the low two bits of the changed flags decide between composing the block and
        // skipping the group.
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The inner content lambda is keyed by a fixed int, which lets composition match it
            // across recompositions.
            ComposeUtils3.composeBlockDefaults(null, new BorderStroke2(8.0f, true, new ThrowUtils(4)), new BorderStroke2(this.dimension, true, new ThrowUtils(4)), null, 0, 0, ComposableLambdas.composableLambda(879927511, new RouteContentRenderer(3, layoutDirection, content), composerImpl), composerImpl, 1572864, 57);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
