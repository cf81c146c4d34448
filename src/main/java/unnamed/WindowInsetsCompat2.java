/*
 * Static helpers that forward window-insets dispatch and the accessibility state description
 * straight to the View.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompat2 {
    public static WindowInsets dispatchInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    /**
     * View.getStateDescription is available only from API level 30.
     */
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
