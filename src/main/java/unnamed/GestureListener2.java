/*
 * Default consume forwards each event to onGesture, so implementers write only onGesture.
 */
package unnamed;

public interface GestureListener2 extends EventSink, EventHandler {
   @Override
   default void consume(FormatNode var1) {
      this.onGesture(var1);
   }

   void onGesture(GestureEvent gesture);
}
