/*
 * Forwards view lookup, the decor-view check and the activity's result registry, back-press
 * dispatcher, saved-state registry, view-model store and lifecycle to one HostActivity, so code
 * that needs these owners can be handed this delegate. Each getter reads from the activity at call
 * time instead of caching.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityOwnerDelegate extends SavedStateRegistryProperty implements ViewModelStoreProvider, BackPressedDispatcherOwner, ResultRegistryOwner, StateRegistryOwner, AttachListener {
   public final HostActivity activity;
   public final HostActivity registryOwner;
   public final HostActivity hostOwner;
   public final Handler handler;
   public final HostStateRegistry lifecycleRegistry;

   public ActivityOwnerDelegate(HostActivity activity) {
      this.activity = activity;
      // The no-argument Handler binds to the looper of the thread running this constructor, so it
      // must be built on a thread that has one.
      Handler handler = new Handler();
      this.registryOwner = activity;
      this.hostOwner = activity;
      this.handler = handler;
      // A fresh registry owned by this delegate, separate from the activity lifecycle that
      // getLifecycle returns.
      this.lifecycleRegistry = new HostStateRegistry();
   }

   @Override
   public View findViewById(int id) {
      return this.activity.findViewById(id);
   }

   @Override
   public boolean hasDecorView() {
      Window window = this.activity.getWindow();
      // peekDecorView does not create the decor view, so this stays false until the activity has
      // built one.
      return window != null && window.peekDecorView() != null;
   }

   @Override
   public void onDetach() {
   }

   @Override
   public ResultRegistry getActivityResultRegistry() {
      return this.activity.getActivityResultRegistry();
   }

   @Override
   public ObserverWrapper getLifecycle() {
      return this.activity.lifecycle;
   }

   @Override
   public BackPressDispatcher getOnBackPressedDispatcher() {
      return this.activity.getOnBackPressedDispatcher();
   }

   @Override
   public StateRegistry getSavedStateRegistry() {
      return this.activity.getSavedStateRegistry();
   }

   @Override
   public ViewModelStoreHolder getViewModelStore() {
      return this.activity.getViewModelStore();
   }
}
