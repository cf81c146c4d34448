/*
 * Captures the arguments for one StrokeComposable.draw call and replays them when invoked as a
 * two-argument function with a composer and a changed value. Each invocation redraws with the same
 * stored arguments and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentStyleInvoker implements Function2 {
    public final ComposableContent2 brush;
    public final StrokeStyle2 rootStyle;
    public final String label;
    public final BoxAlignmentSpec color;
    public final long startOffset;
    public final long endOffset;
    public final float size;
    public final ModifierChain fontFamily;
    public final int flags;

    /**
     * The argument order differs from the field declaration order, but each value is stored under
     * its matching name.
     */
    public ContentStyleInvoker(StrokeStyle2 rootStyle, String label, ModifierChain fontFamily, float size, BoxAlignmentSpec color, long startOffset, long endOffset, ComposableContent2 brush, int flags) {
        this.rootStyle = rootStyle;
        this.label = label;
        this.fontFamily = fontFamily;
        this.size = size;
        this.color = color;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.brush = brush;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        int num = ((Integer) changedArg).intValue();
        // The changed mask passed to draw is built from the stored flags with bit 0 forced on,
        // then spread by interleaveBits; for example stored flags 6 become 7 before interleaving.
        int changed = ComposeSupport.interleaveBits(this.flags | 1);
        StrokeComposable.draw(this.rootStyle, this.label, this.fontFamily, this.size, this.color, this.startOffset, this.endOffset, this.brush, composer, changed);
        return Unit.INSTANCE;
    }
}
