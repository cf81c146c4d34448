/*
 * Draws a stored Drawable as one step of a composition. invoke receives a ColorConstants, a
 * ComposeScope that must be a ComposerHandle, and an int flag word. It asks the handle whether to
 * run, then either paints the drawable through Painters.DEFAULT or skips to the end of the current
 * group. Both kinds follow the same path.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrawablePainter implements Function3 {

    public final int kind;

    public final Drawable drawable;

    public DrawablePainter(Drawable drawable, int i) {
        this.kind = i;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                long j = ((ColorConstants) obj).value;
                ComposeScope composeScope = (ComposeScope) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // The hint is false only when bit 16 is set and bit 1 is clear. For example, flags
                // of 16 give false, while 0, 1 or 17 give true. The low bit is passed to
                // shouldExecute separately.
                boolean z2 = (iIntValue & 17) != 16;
                int i = iIntValue & 1;
                ComposerHandle composerHandle = (ComposerHandle) composeScope;
                if (composerHandle.shouldExecute(i, z2)) {
                    Painters.DEFAULT.paint(this.drawable, composerHandle, 48);
                } else {
                    composerHandle.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                long j2 = ((ColorConstants) obj).value;
                ComposeScope composeScope2 = (ComposeScope) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                boolean z3 = (iIntValue2 & 17) != 16;
                int i2 = iIntValue2 & 1;
                ComposerHandle composerHandle2 = (ComposerHandle) composeScope2;
                if (composerHandle2.shouldExecute(i2, z3)) {
                    Painters.DEFAULT.paint(this.drawable, composerHandle2, 48);
                } else {
                    composerHandle2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
