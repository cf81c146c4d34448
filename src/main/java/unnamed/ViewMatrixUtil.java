/*
 * Accumulates into matrix the transform from a view's coordinates to window coordinates.
 * transformPoints resets matrix to identity and recurses up to the topmost view first, so each
 * level's scroll offset, position and own matrix are applied from the outermost view inward;
 * tempMatrix and tempLocation are scratch buffers overwritten at each level.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.Method;

import kotlin.jvm.JvmStatic;

public abstract class ViewMatrixUtil {
   public static Method cachedMethod;

   @JvmStatic
   public static final void transformPoints(View view, float[] matrix, float[] tempMatrix, int[] tempLocation) {
      MatrixMath.setIdentity(matrix);
      transformPointsRecursive(view, matrix, tempMatrix, tempLocation);
   }

   public static void transformPointsRecursive(View view, float[] matrix, float[] tempMatrix, int[] tempLocation) {
      ViewParent parent = view.getParent();
      if (parent instanceof View) {
         transformPointsRecursive((View)parent, matrix, tempMatrix, tempLocation);
         ColorTokens.mapPoints(matrix, -((float)view.getScrollX()), -((float)view.getScrollY()), tempMatrix);
         ColorTokens.mapPoints(matrix, (float)view.getLeft(), (float)view.getTop(), tempMatrix);
      } else {
         // The top view has no View parent, so its window location stands in for a left/top
         // offset.
         view.getLocationInWindow(tempLocation);
         ColorTokens.mapPoints(matrix, -((float)view.getScrollX()), -((float)view.getScrollY()), tempMatrix);
         ColorTokens.mapPoints(matrix, (float)tempLocation[0], (float)tempLocation[1], tempMatrix);
      }

      Matrix viewMatrix = view.getMatrix();
      if (!viewMatrix.isIdentity()) {
         ColorSpace2.getValues(viewMatrix, tempMatrix);
         ColorTokens.multiplyMatrix(matrix, tempMatrix);
      }

   }

}
