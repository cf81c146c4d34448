/*
 * Mutable holder for a View, a pressed flag, four int positions and three untyped values.
 */
package unnamed;

import android.view.View;

public final class ViewState {
   public View view;
   public boolean pressed;
   public int left;
   public int top;
   public int right;
   public int bottom;
   public Object tag;
   public Object listener;
   public Object payload;
}
