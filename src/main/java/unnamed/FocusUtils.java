/*
 * Sets a view's focusable mode and whether its default focus highlight is drawn, in one call.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.JvmStatic;

public abstract class FocusUtils {

    @JvmStatic
    public static final void applyFocusSettings(View view, int flags, boolean highlight) {
        view.setFocusable(flags);
        view.setDefaultFocusHighlightEnabled(highlight);
    }
}
