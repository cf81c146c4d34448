/*
 * Static View helpers: a view-to-window transform copied into a float array, an opt-out from force
 * dark, and a finite-coordinate check for pointer events.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.JvmStatic;

public abstract class ViewUtils {
    @JvmStatic
    public static final void computeGlobalMatrix(View view, float[] matrix, Matrix matrix2, int[] viewLocation) {
        matrix2.reset();
        view.transformMatrixToGlobal(matrix2);
        View rootView = view;
        // Climbs parents while they are Views, so rootView ends as the topmost View in the
        // hierarchy.
        ViewParent obj = view.getParent();
        while (obj instanceof View) {
            rootView = (View) obj;
            obj = rootView.getParent();

        }
        rootView.getLocationOnScreen(viewLocation);
        int screenX = viewLocation[0];
        int screenY = viewLocation[1];
        rootView.getLocationInWindow(viewLocation);
        // transformMatrixToGlobal maps to screen coordinates, and adding the root's window
        // position minus its screen position shifts the result into window coordinates. Example: a
        // root at screen (0, 63) and window (0, 0) translates by (0, -63). viewLocation is left
        // holding the root's window location.
        matrix2.postTranslate(viewLocation[0] - screenX, viewLocation[1] - screenY);
        ColorSpace2.copyToArray(matrix2, matrix);
    }

    @JvmStatic
    public static final void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    // true when both raw coordinates are finite
    @JvmStatic
    public static final boolean isRawPointerValid(MotionEvent event, int pointerIndex) {
        // Clearing the sign bit lets negative coordinates pass the same comparison as positive
        // ones.
        return (Float.floatToRawIntBits(event.getRawX(pointerIndex)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(event.getRawY(pointerIndex)) & 0x7fffffff) < 2139095040;
    }


}
