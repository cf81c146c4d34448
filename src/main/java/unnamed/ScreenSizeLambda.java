/*
 * Replays FamilyComponentsKt.sizedDividerContent with a captured size, change mask and defaults
 * mask, passing the composer and the caller's Integer through.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.jvm.functions.Function2;

public final class ScreenSizeLambda implements Function2 {
    public final float size;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes changed before size, while the call passes size first.
     */
    public ScreenSizeLambda(int changed, float size, int defaults) {
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        return FamilyComponentsKt.sizedDividerContent(this.size, this.changed, this.defaults, (UiComposer) composerObj, ((Integer) flagsObj).intValue());
    }
}
