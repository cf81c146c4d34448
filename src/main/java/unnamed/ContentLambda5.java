/*
 * Packages a stored call to StrokeComposable.Stroke as a two-argument function. invoke casts its
 * first argument to the Composer, ignores the second, and replays the eight values captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 implements Function2 {
    public final StrokeStyle2 state;
    public final ModifierChain density;
    public final float strokeWidth;
    public final BoxAlignmentSpec brush;
    public final long startOffset;
    public final long endOffset;
    public final ComposableContent2 shape;
    public final int flags;

    public ContentLambda5(StrokeStyle2 state, ModifierChain density, float strokeWidth, BoxAlignmentSpec brush, long startOffset, long endOffset, ComposableContent2 shape, int flags) {
        this.state = state;
        this.density = density;
        this.strokeWidth = strokeWidth;
        this.brush = brush;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the stored flags before ComposeSupport.interleaveBits derives the int
        // handed to Stroke as its last argument, so that bit is set on every replay.
        int changed = ComposeSupport.interleaveBits(this.flags | 1);
        StrokeComposable.Stroke(this.state, this.density, this.strokeWidth, this.brush, this.startOffset, this.endOffset, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
