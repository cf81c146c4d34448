package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class VisibleLineBoundsHelper {
    /**
     * Passes the four bounds values to the builder unchanged and in the same order.
     */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
