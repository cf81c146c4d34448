/*
 * Starts or cancels the popup's delayed task in response to touches on the view.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupOutsideTouchListener implements View.OnTouchListener {
   public final db4 popup;

   public PopupOutsideTouchListener(db4 popup) {
      this.popup = popup;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      db4 popup = this.popup;
      za4 resizeTask = popup.q;
      Handler handler = popup.u;
      PopupWindow window = popup.y;
      int action = event.getAction();
      int x = (int)event.getX();
      int y = (int)event.getY();
      // Action 0 is ACTION_DOWN and 1 is ACTION_UP. A press inside a showing window posts the task
      // after 250 ms and a release removes it; a press outside the bounds or on a hidden window
      // does nothing. Returning false leaves the event unconsumed.
      if (action == 0 && window != null && window.isShowing() && x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight()) {
         handler.postDelayed(resizeTask, 250L);
      } else if (action == 1) {
         handler.removeCallbacks(resizeTask);
      }

      return false;
   }
}
