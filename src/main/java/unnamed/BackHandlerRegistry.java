/*
 * Registers a back callback pair with whichever dispatcher the registry was built with, preferring
 * the navigation-event dispatcher when both exist. Unregister follows the same preference, so a
 * pair is cancelled on the path it was added through.
 */
package unnamed;

public final class BackHandlerRegistry {
    public final Dismissable navigationDispatcher;
    public final BackCallbackHelper onBackPressedDispatcher;

    public BackHandlerRegistry(Dismissable navigationDispatcher, BackCallbackHelper onBackPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // Rejects the case where both dispatchers are null, which keeps the Unreachable branches
        // below out of reach.
        if ((navigationDispatcher == null ? onBackPressedDispatcher : navigationDispatcher) == null) {
            Logger2.throwIllegalArgumentForMessage("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void register(BackCallbackPair z) {
        Dismissable a = this.navigationDispatcher;
        if (a != null) {
            Dismissable.addNavigationCallback(a, (NavigationCallback) z.navigationCallback);
            return;
        }
        BackCallbackHelper b = this.onBackPressedDispatcher;
        if (b != null) {
            Callback5 a1 = (Callback5) z.callback;
            a1.getClass();
            // On the fallback path the callback is wrapped in an adapter. That adapter is recorded
            // in the callback's own callbacks list and is also added to the helper's dispatcher.
            OnBackPressedCallbackInfo en = new OnBackPressedCallbackInfo(a1, null);
            BackCallbackAdapter dn = new BackCallbackAdapter(a1, en);
            a1.callbacks.add(dn);
            Dismissable.addNavigationCallback(b.getHelper().dispatcher, dn);
            return;
        }
        Logger2.throwIllegalStateForMessage("Unreachable");
    }

    public final void unregister(BackCallbackPair z) {
        if (this.navigationDispatcher != null) {
            ((NavigationCallback) z.navigationCallback).cancel();
            return;
        }
        if (this.onBackPressedDispatcher != null) {
            ((Callback5) z.callback).detach();
            return;
        }
        Logger2.throwIllegalStateForMessage("Unreachable");
    }
}
