/*
 * Adapts a HostActivity to the view-model store, lifecycle, back-press, activity-result,
 * saved-state and fragment-callback interfaces it implements, forwarding each getter to that
 * activity. The same activity is kept in three fields. The delegate also creates a Handler and a
 * DispatcherHolder when it is constructed.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ComponentDelegate extends MapUtils2 implements ViewModelStoreHolder, BackPressedOwner, ActivityResultOwner, SavedStateHolder, FragmentCallback {
   public final HostActivity activity;
   public final HostActivity viewModelOwner;
   public final HostActivity lifecycleOwner;
   public final Handler handler;
   public final DispatcherHolder dispatcher;

   public ComponentDelegate(HostActivity activity) {
      this.activity = activity;
      // The no-argument Handler constructor binds to the calling thread's Looper, so this
      // constructor must run on a thread that has one.
      Handler handler = new Handler();
      this.viewModelOwner = activity;
      this.lifecycleOwner = activity;
      this.handler = handler;
      this.dispatcher = new DispatcherHolder();
   }

   @Override
   public final boolean isEnabled() {
      Window window = this.activity.getWindow();
      // Reports true only once the window exists and its decor view has been created;
      // peekDecorView returns null rather than creating the view.
      return window != null && window.peekDecorView() != null;
   }

   @Override
   public final void reportFullyDrawn() {
   }

   @Override
   public final ResultRegistry getActivityResultRegistry() {
      return this.activity.getActivityResultRegistry();
   }

   @Override
   public final Lifecycle2 getLifecycle() {
      // Returns the activity's lifecycleRegistry field directly rather than calling a getter.
      return this.activity.lifecycleRegistry;
   }

   @Override
   public final BackCallbackHelper getOnBackPressedDispatcher() {
      return this.activity.getOnBackPressedDispatcher();
   }

   @Override
   public final SavedStateStore getSavedStateRegistry() {
      return this.activity.getSavedStateRegistry();
   }

   @Override
   public final ViewModelContainer getViewModelStore() {
      return this.activity.getViewModelStore();
   }

   @Override
   public final View getChildView(int id) {
      // Looks the id up in the activity's view hierarchy, so it gives null when no view has that
      // id.
      return this.activity.findViewById(id);
   }
}
