/*
 * Converts between InsetsSnapshot values and platform WindowInsets on a View, and picks the view's
 * insets listener through view tags.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper2 {

    public static InsetsSnapshot computeInsets(View view, InsetsSnapshot insets, Rect padding) {
        WindowInsets unwrapped = insets.toPlatformInsets();
        // When the snapshot has no platform form, the padding out-parameter is cleared and the
        // input is returned unchanged.
        if (unwrapped != null) {
            WindowInsets platformInsets = view.computeSystemWindowInsets(unwrapped, padding);
            return InsetsSnapshot.fromPlatformInsets(platformInsets, view);
        } else {
            padding.setEmpty();
            return insets;
        }
    }

    public static void dispatchApplyInsets(WindowInsets platformInsets, View view) {
        View.OnApplyWindowInsetsListener key =
                (View.OnApplyWindowInsetsListener) view.getTag(2131230919);
        if (key != null) {
            key.onApplyWindowInsets(view, platformInsets);
        }
    }

    public static void installListener(View view, InsetsCallback listener) {
        InsetsListenerAdapter delegate;

        if (listener != null) {
            delegate = new InsetsListenerAdapter(view, listener);
        } else {
            delegate = null;
        }
        // On pre-30 releases the adapter, or null, is stored under this tag before the early
        // return below, so it is recorded even when the view's listener is left alone.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(2131230910, delegate);
        }
        // A view tagged with this id keeps its current listener.
        if (view.getTag(2131230909) != null) {
            return;
        }
        if (delegate != null) {

            view.setOnApplyWindowInsetsListener(delegate);

        } else {

            // A null callback restores the listener stored under the tag that dispatchApplyInsets
            // reads, or removes the listener if none is stored.
            view.setOnApplyWindowInsetsListener(
                    (View.OnApplyWindowInsetsListener) view.getTag(2131230919));
        }
    }
}
