/*
 * Thin static forwarder to CursorAnchorInfo.Builder.addVisibleLineBounds, a platform method
 * available only from API level 34.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class VisibleLineBoundsHelper {
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
