/*
 * Fills values with a view-to-window transform: the matrix from transformMatrixToGlobal is shifted
 * by the root view's window location minus its screen location, then copied out by
 * CommonUtils.matrixToArray.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinates {
   public static final ViewCoordinates INSTANCE = new ViewCoordinates();

   public final void computeWindowMatrix(View view, float[] values, Matrix matrix, int[] location) {
      matrix.reset();
      view.transformMatrixToGlobal(matrix);
      // Walk up to the root view of the hierarchy
      for (ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
         view = (View) parent;
      }
      // location is reused as scratch space, so the screen coordinates are saved before
      // getLocationInWindow overwrites it.
      view.getLocationOnScreen(location);
      int screenX = location[0];
      int screenY = location[1];
      view.getLocationInWindow(location);
      // Shift from screen coordinates to window coordinates
      matrix.postTranslate(location[0] - screenX, location[1] - screenY);
      CommonUtils.matrixToArray(matrix, values);
   }
}
