/*
 * Wraps two platform calls, one on a nested scroll view and one on an input editor configuration.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ViewHelpers {

    public static void setContentVelocitySafely(NestedScrollView nestedScrollView, float velocity) {
        // Catching LinkageError also covers NoSuchMethodError, so the call is dropped instead of
        // crashing.
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError unused) {
            // The method is missing on older platforms; nothing to do then.
        }
    }

    public static void setStylusHandwritingEnabledSafely(EditorInfo editorInfo, boolean enabled) {
        // Passes the flag straight to the EditorInfo.
        editorInfo.setStylusHandwritingEnabled(enabled);
    }
}
