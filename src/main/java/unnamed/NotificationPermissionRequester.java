/*
 * Tracks the notification-posting permission through a PermissionPoller from API 33 on. Below that
 * level it reports the permission granted straight away, because older platforms have no runtime
 * notification permission. Schedule, cancel and reset all follow that same split.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationPermissionRequester extends PermissionScope {
    public final PermissionPoller permissionController;
    public final IdProvider permissionState;

    public NotificationPermissionRequester(Context context, NotificationsWithoutOptions createSettings, PermissionCallback callback, CoroutineScope scope) {
        super(createSettings, callback, scope);
        // The state holder is built from the inherited channel, tag and dispatcher, and it must
        // exist before the poller, which receives it.
        permissionState = new IdProvider(channel, super.tag, super.dispatcher);
        permissionController = new PermissionPoller(
                context,
                (Build.VERSION.SDK_INT >= 33)
                        ? new String[]{"android.permission.POST_NOTIFICATIONS"}
                        : new String[0],
                scope,
                tag,
                dispatcher,
                permissionState
        );
    }

    @Override
    public void schedule(long timeout) {
        if (Build.VERSION.SDK_INT >= 33) {
            permissionController.startPolling(timeout);
        } else {
            permissionState.setState(PermissionState2.GRANTED);
        }
    }

    @Override
    public void cancelAll() {
        if (Build.VERSION.SDK_INT >= 33) {
            permissionController.stopPolling();
        }
    }

    @Override
    public void reset() {
        if (Build.VERSION.SDK_INT >= 33) {
            // Asks again for the same permissions that the poller was created with.
            permissionController.requestPermissions(permissionController.permissions);
        } else {
            permissionState.setState(PermissionState2.GRANTED);
        }
    }
}
