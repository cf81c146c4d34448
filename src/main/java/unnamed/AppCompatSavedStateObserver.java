/*
 * Once the host context is available, this brings up the delegate registry, consumes and drops any
 * restored state saved under "androidx:appcompat", and then destroys the registry again.
 */
package unnamed;

public final class AppCompatSavedStateObserver implements ContextAvailableListener {
    public final CompatActivity activity;

    public AppCompatSavedStateObserver(CompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(HostActivity hostActivity) {
        CompatActivity activity = this.activity;
        DelegateRegistry delegateRegistry = activity.getDelegateRegistry();
        delegateRegistry.onCreate();
        activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegateRegistry.onDestroy();
    }
}
