/*
 * Classifies gesture events by their input source.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceUtils {
   public static final InputInterceptor defaultInterceptor = ComposeUiHelper.ORDER_2;

   public static final boolean isPointerFromMouseOrStylus(GestureEvent event) {
      List changes = event.a;
      int size = changes.size();
      int i = 0;
      // Changes of type 2 are skipped. At the first change of any other type, the event's input
      // source decides: mouse or touchpad returns true, anything else returns false. When every
      // change has type 2, or there are no changes, the result is true.
      while (i < size) {
         if (((PointerInputChange) changes.get(i)).type == 2) {
            i++;
            continue;
         }

         // 8194 is InputDevice.SOURCE_MOUSE, 1048584 is InputDevice.SOURCE_TOUCHPAD.
         InputEvent inputEvent = event.a();
         if (inputEvent == null || !inputEvent.isFromSource(8194)) {
            InputEvent otherInputEvent = event.a();
            if (otherInputEvent == null || !otherInputEvent.isFromSource(1048584)) {
               return false;
            }
         }
         break;
      }

      return true;
   }
}
