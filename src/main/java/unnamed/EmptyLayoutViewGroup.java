/*
 * ViewGroup that opts out of layout: it reports no children, measures as 0 by 0, ignores layout
 * requests and returns null from invalidateChildInParent, so invalidation goes no further up from
 * it. drawChildToCanvas can still draw a given child by unwrapping the canvas for
 * ViewGroup.drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class EmptyLayoutViewGroup extends ViewGroup {
   public EmptyLayoutViewGroup(Context context) {
      super(context);
   }

   public final void drawChildToCanvas(CanvasState canvas, View child, long drawingTime) {
      super.drawChild(CanvasAdapters.unwrap(canvas), child, drawingTime);
   }

   @Override
   public final void forceLayout() {
   }

   /**
    * Left non-final, unlike the other overrides, so a subclass may report real children.
    */
   @Override
   public int getChildCount() {
      return 0;
   }

   @Override
   public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
      return null;
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public final void requestLayout() {
   }
}
