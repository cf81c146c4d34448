/*
 * A subclass of StyleHostBase that adds nothing of its own. It forwards context, state, the style
 * flag, options and six callbacks straight to the base constructor.
 */
package unnamed;

public final class MapStyleHost extends StyleHostBase {
    public MapStyleHost(StyleHostContext context, StyleHostState state, boolean style, StyleHostOptions holder, StyleHostCallback update, StyleHostCallback invoke, StyleHostCallback render, StyleHostCallback onResume, StyleHostCallback onPause, StyleHostCallback onStart) {
        super(context, state, style, holder, update, invoke, render, onResume, onPause, onStart);
    }
}
