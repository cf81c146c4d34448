/*
 * Reads a view's root window insets and wraps them in a WindowInsetsCompat prepared against the
 * view's root view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsetsHelper {
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // When the view has no root insets, for example because it is not attached to a window,
        // this returns null instead of a wrapper.
        if (rootWindowInsets == null) {
            return null;
        }
        WindowInsetsCompat wrap = WindowInsetsCompat.c(rootWindowInsets, null);
        InsetsController insetsController = wrap.a;
        // The controller is attached to the wrapper, bound and dispatched on the root view, then
        // finished, in that order, before the wrapper is returned.
        insetsController.attach(wrap);
        View rootView = view.getRootView();
        insetsController.bindRoot(rootView);
        insetsController.dispatch(rootView);
        insetsController.finish();
        return wrap;
    }
}
