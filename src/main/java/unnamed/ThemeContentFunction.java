/*
 * Composable content lambda that hands a palette, an alpha value and child content to one of two
 * theme helpers. Kind 0 uses themeColorContent, and any other kind uses themeSurfaceContent. The
 * composer and the unboxed int are passed on unchanged, and the helper's result is returned.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.ThemeKt;

import kotlin.jvm.functions.Function2;

public final class ThemeContentFunction implements Function2 {

    public final ThemePalette scheme;
    public final Float alpha;
    public final Function2 content;
    public final int kind;

    public ThemeContentFunction(ThemePalette palette, Float f, Function2 function2, int i) {
        this.kind = i;
        this.scheme = palette;
        this.alpha = f;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ThemeKt.themeColorContent(this.scheme, this.alpha, this.content, (UiComposer) obj, ((Integer) obj2).intValue());
            default:
                return ThemeKt.themeSurfaceContent(this.scheme, this.alpha, this.content, (UiComposer) obj, ((Integer) obj2).intValue());
        }
    }
}
