/*
 * Replays a sized composable call with a fixed width, height, change mask and defaults mask,
 * passing the composer and the caller's Integer through unchanged. Kind 0 calls
 * FamilyArchiveEditScreenKt.sizedSpacerContent, and any other value calls
 * FamilyComponentsKt.sizedBoxContent.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyArchiveEditScreenKt;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    // selects which composable body this lambda runs
    public final int kind;
    public final float width;
    public final float height;
    public final int changed;
    public final int defaults;

    public ScreenContentLambda2(float width, float height, int changed, int defaults, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
            case 0:
                // Both branches return the callee's result directly. Both also cast composerObj to
                // UiComposer, so any other type throws ClassCastException.
                return FamilyArchiveEditScreenKt.sizedSpacerContent(width, height, changed, defaults, (UiComposer) composerObj, ((Integer) flagsObj).intValue());
            default:
                return FamilyComponentsKt.sizedBoxContent(width, height, changed, defaults, (UiComposer) composerObj, ((Integer) flagsObj).intValue());
        }
    }
}
