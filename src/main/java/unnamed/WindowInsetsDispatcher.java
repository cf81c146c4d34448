/*
 * Forwards the insets to the view's own dispatchApplyWindowInsets and returns the insets that call
 * produces.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        int level = InsetsSupport.LEVEL;
        return view.dispatchApplyWindowInsets(windowInsets);
    }
}
