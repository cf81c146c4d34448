/*
 * Draws an empty box padded by the stored horizontal and vertical amounts, or skips the body when
 * the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderedBoxContent implements Function2 {
    public final float paddingHorizontal;
    public final float paddingVertical;

    public BorderedBoxContent(float f, float f2) {
        this.paddingHorizontal = f;
        this.paddingVertical = f2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // With flags of 2 this is false and bit 0 is 0, so shouldExecute may skip; any other value
        // in the low two bits asks for the body to run.
        boolean shouldRun = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            BoxLayouts.box(SizeModifiers.padding(ModifierCompanion.INSTANCE, this.paddingHorizontal, this.paddingVertical), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
