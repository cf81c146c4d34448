/*
 * Captures the arguments of a content-rendering call so that it can be replayed later as a
 * two-argument function. When invoked with a ComposeScope as the first argument, it passes every
 * captured field, that scope and recomputed flags to ContentRenderer.render, then returns Unit.
 * The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda2 implements Function2 {

    public final String text;

    public final ContentTarget target;

    public final float size;

    public final ComposeSlot slot;

    public final int mode;

    public final ContentAlignment alignment;

    public final int lineLimit;

    public final int overflow;

    public final StateHolder2 stateHolder;

    public final int changed;

    public ComposableContentLambda2(String text, ContentTarget target, float size, ComposeSlot slot, int mode, ContentAlignment alignment, int lineLimit, int overflow, StateHolder2 stateHolder, int changed) {
        this.text = text;
        this.target = target;
        this.size = size;
        this.slot = slot;
        this.mode = mode;
        this.alignment = alignment;
        this.lineLimit = lineLimit;
        this.overflow = overflow;
        this.stateHolder = stateHolder;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        // The low bit is set on the captured changed value before ChangedFlagsKt.updateFlags
        // converts it, and the result goes to render as its last argument.
        int flags = ChangedFlagsKt.updateFlags(this.changed | 1);
        ContentRenderer.render(this.text, this.target, this.size, this.slot, this.mode, this.alignment, this.lineLimit, this.overflow, this.stateHolder, composeScope, flags);
        return Unit.INSTANCE;
    }
}
