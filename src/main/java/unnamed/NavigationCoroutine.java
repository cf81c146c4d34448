/*
 * Handles the notification permission. From SDK 33 it goes through the launcher. Below SDK 33 it
 * reports the permission as granted without ever prompting.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationCoroutine extends PermissionHandler {
    /**
     * Field initializers run after the super constructor, so settings, tag and logger are already
     * set here.
     */
    public final ContextHolder state = new ContextHolder(this.settings, tag, logger);
    public final PermissionLauncher launcher;

    public NavigationCoroutine(Context context, NavigationHandlerHolder handler, Settings3 stateStore, CoroutineScope scope) {
        super(handler, stateStore, scope);
        // The notification permission only exists from API 33 on
        launcher = new PermissionLauncher(context,
                Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.POST_NOTIFICATIONS"} : new String[0],
                scope, tag, logger, state);
    }

    @Override
    public final void request(long awaitFlowId) {
        if (Build.VERSION.SDK_INT >= 33) {
            launcher.request(awaitFlowId);
        } else {
            // On older versions, both request and refresh report GRANTED, and cancel does nothing.
            state.update(PermissionStatus.GRANTED);
        }
    }

    @Override
    public final void cancel() {
        if (Build.VERSION.SDK_INT >= 33) {
            launcher.cancel();
        }
    }

    @Override
    public final void refresh() {
        if (Build.VERSION.SDK_INT >= 33) {
            launcher.refresh(launcher.permissions);
        } else {
            state.update(PermissionStatus.GRANTED);
        }
    }
}
