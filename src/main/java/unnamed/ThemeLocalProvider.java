/*
 * Supplies a theme through a composition local. applyTheme installs a given theme around its
 * content, and currentTheme reads it back. When no theme is provided, currentTheme falls back to
 * one of two built-in themes, chosen by isDarkTheme.
 */
package unnamed;

public abstract class ThemeLocalProvider {
    public static final a42 LocalTheme;

    static {
        FactoryDispatcher dispatcher = new FactoryDispatcher(21);
        LocalTheme = new a42(1, dispatcher);
    }

    public static final void applyTheme(b59 vicoTheme, ComposableContent2 composableContent, d91 composer, int i) {
        vicoTheme.getClass();
        ow2 activeComposer = (ow2) composer;
        activeComposer.i0(267272459);
        // flags is i ORed with 4 or 2, depending on h(vicoTheme). The content is provided only
        // when Y accepts flags & 1 together with (flags & 19) != 18.
        int flags = (activeComposer.h(vicoTheme) ? 4 : 2) | i;
        if (activeComposer.Y(flags & 1, (flags & 19) != 18)) {
            BitmapUtils.provide(LocalTheme.a(vicoTheme), composableContent, activeComposer, 48);
        } else {
            activeComposer.b0();
        }
        cq6 scope = activeComposer.w();
        if (scope != null) {
            // The same theme, content and i are captured in a DispatchLambda5 and stored on the
            // scope returned by w, but only when w returns non-null.
            scope.d = new DispatchLambda5(vicoTheme, composableContent, i, 22);
        }
    }

    public static final b59 currentTheme(ow2 activeComposer) {
        b59 vicoTheme = (b59) activeComposer.l(LocalTheme);
        if (vicoTheme == null) {
            if (ContentRenderer2.isDarkTheme(activeComposer)) {
                return b59.h;
            }
            return b59.g;
        }
        return vicoTheme;
    }
}
