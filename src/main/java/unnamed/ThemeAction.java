/*
 * Function2 class that runs one of two theme wrappers around the captured content, using the
 * captured scale. Kind 0 selects the shimmer wrapper, and any other kind selects the screen
 * adaptation wrapper.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.ThemeKt;

import kotlin.jvm.functions.Function2;

public final class ThemeAction implements Function2 {
    public final int kind;
    public final Float scale;
    public final Function2 content;

    public ThemeAction(Float scale, Function2 content, int kind) {
        this.kind = kind;
        this.scale = scale;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ComposeContext composer = (ComposeContext) obj;
        // The composer and the unboxed int flags are forwarded unchanged to the chosen wrapper,
        // together with scale and content.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return ThemeKt.themeShimmerContent(scale, content, composer, intValue);
            default:
                return ThemeKt.themeScreenAdaptationContent(scale, content, composer, intValue);
        }
    }
}
