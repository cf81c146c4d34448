/*
 * Function1 that, depending on classId, either hands a draw context to the invite poster capture
 * or draws content, clipped to a path when clipping applies.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyInviteScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InviteScreenCallback implements Function1 {
    public final int classId;
    public final Constraints screen;

    public InviteScreenCallback(Constraints screen, int classId) {
        this.classId = classId;
        this.screen = screen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Constraints screen = this.screen;
        switch (this.classId) {
            case 0:
                return FamilyInviteScreenKt.bindPosterCapture(screen, (DrawContext) obj);
            default:
                DrawScope3 scope = (DrawScope3) obj;
                PathShapes clip = screen.clip;
                // Clipping happens only when clipToBounds and compositingEnabled are both set and
                // a clip path exists; otherwise the content is drawn unclipped.
                if (screen.clipToBounds && screen.compositingEnabled && clip != null) {
                    DrawContextWrapper drawContext = scope.getDrawContext();
                    // Size is read before clipping and drawing, so restore gets the value from
                    // before them.
                    long size = drawContext.getSize();
                    drawContext.getCanvas().save();
                    // Restore runs on normal return and on any Throwable, so every canvas save is
                    // paired with a restore before the exception is rethrown.
                    try {
                        drawContext.getTransform().clipPath(clip);
                        screen.drawContent(scope);
                        LabelledTextFormatter.restore(drawContext, size);
                    } catch (Throwable th) {
                        LabelledTextFormatter.restore(drawContext, size);
                        throw th;
                    }
                } else {
                    screen.drawContent(scope);
                }
                return Unit.INSTANCE;
        }
    }
}
