/*
 * Adapts an ActionHandler2 to StateUpdater: each update passes its DrawScope2 argument straight to
 * the handler's invoke.
 */
package unnamed;

public final class CallbackWrapper extends StateUpdater {

   public final ActionHandler2 callback;

   public CallbackWrapper(ActionHandler2 callback) {
      this.callback = callback;
   }

   @Override
   public final void update(DrawScope2 v) {
      this.callback.invoke(v);
   }
}
