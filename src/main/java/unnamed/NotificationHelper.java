/*
 * Holds the system notification manager, looked up once from the given context when the helper is
 * built.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(Context appContext) {
        this.notificationManager = (NotificationManager) appContext.getSystemService("notification");
    }
}
