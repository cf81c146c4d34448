/*
 * On reset, sets the factory's current value back to ZoomLevels.DEFAULT. On complete, sets the
 * compose state to true and stores a ValueWrapper(true); composeState must be a MutableStateBox or
 * the cast throws.
 */
package unnamed;

public final class ComposeStateAdapter extends BaseHandler {
   public final ComposeState composeState;
   public final TaskQueueFactory mapView;

   public ComposeStateAdapter(ComposeState composeState, TaskQueueFactory mapView) {
      this.composeState = composeState;
      this.mapView = mapView;
   }

   @Override
   public void onReset() {
      this.mapView.current = ZoomLevels.DEFAULT;
   }

   @Override
   public void onComplete() {
      Boolean value = Boolean.TRUE;
      ((MutableStateBox) this.composeState).setValue(value);
      ValueWrapper wrapper = new ValueWrapper(true);
      this.mapView.current = wrapper;
   }
}
