/*
 * Static helper that forwards a scroll-changed notification to a ViewTreeObserver.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.JvmStatic;

public abstract class ViewScrollUtils {
    @JvmStatic
    public static final void dispatchScrollChanged(ViewTreeObserver viewTreeObserver) {
        // Triggers the observer's registered scroll-changed listeners right away.
        viewTreeObserver.dispatchOnScrollChanged();
    }
}
