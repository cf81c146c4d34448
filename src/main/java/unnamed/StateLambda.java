/*
 * Callbacks bound to a VectorState. Kind 0 marks the state dirty and calls its onInvalidate hook.
 * Any other kind draws the root scaled by scaleX and scaleY inside a saved canvas.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function1 {
    public final int kind;
    public final VectorState owner;

    public StateLambda(VectorState vectorState, int i) {
        this.kind = i;
        this.owner = vectorState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CallbackDrawer callbackDrawer = (CallbackDrawer) obj;
                // The argument is cast but never used; only the state's dirty flag and hook are
                // touched.
                this.owner.dirty = true;
                this.owner.onInvalidate.invoke();
                return Unit.INSTANCE;
            default:
                DrawScope3 drawScope3 = (DrawScope3) obj;
                o13 root = this.owner.root;
                float f = this.owner.scaleX;
                float f2 = this.owner.scaleY;
                DrawContextWrapper ctx = drawScope3.drawContext();
                // The size and canvas state are saved before the scale is applied, and the finally
                // block passes them to restore. Drawing that throws therefore still reaches the
                // restore step.
                long saved = ctx.size();
                ctx.canvas().save();
                try {
                    ctx.transform().scale(f, f2, 0L);
                    root.a(drawScope3);
                    return Unit.INSTANCE;
                } finally {
                    LabelledTextFormatter.restore(ctx, saved);
                }
        }
    }
}
