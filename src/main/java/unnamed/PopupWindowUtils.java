/*
 * Static helper that sets a PopupWindow's touch-modal flag to the value it is given.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowUtils {
   public static void setModal(PopupWindow window, boolean modal) {
      window.setTouchModal(modal);
   }
}
