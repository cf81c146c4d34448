/*
 * Registers a back-press callback with an OnBackInvokedDispatcher while the handler is enabled,
 * and unregisters it when it is disabled or disable() is called. The registered flag mirrors the
 * dispatcher's state, so repeated calls with the same value do nothing. onEnabledChanged and
 * disable both go through updateRegistration.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackHandler extends BackCallbackBase {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public boolean registered;
    public final int priority;

    public BackCallbackHandler(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = priority;
        // API level 33 gets a BackCallback built with the value 2, and every other level gets
        // BackCallbackCompat; both wrap this handler.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackCallback(2, this) : new BackCallbackCompat(this);
    }

    public final void updateRegistration(boolean z) {
        if (z && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, this.callback);
            this.registered = true;
        } else {
            if (z || !this.registered) {
                return;
            }
            this.dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.registered = false;
        }
    }

    @Override
    public final void onEnabledChanged(boolean z) {
        updateRegistration(z);
    }

    @Override
    public final void disable() {
        updateRegistration(false);
    }
}
