/*
 * Timer task that refreshes a PermissionPoller's permission states and reports exactly one
 * combined state to its listener on each run. GRANTED is reported when every state is GRANTED,
 * including when there are none. Otherwise DENIED_DO_NOT_ASK takes priority over DENIED if any
 * permission carries it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimerTask;

public final class PermissionCheckTask extends TimerTask {
    public final PermissionPoller owner;

    public PermissionCheckTask(PermissionPoller permissionPoller) {
        this.owner = permissionPoller;
    }

    @Override
    public final void run() {
        PermissionState2 permissionState2;
        PermissionPoller permissionPoller = this.owner;
        // Refreshing first makes the check use current states rather than those from the previous
        // run.
        permissionPoller.refreshStates();
        Iterable values = (Iterable) permissionPoller.getPermissionStates().values();
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            // The loop only looks for the first non-GRANTED value; once it finds one it reports
            // and returns, so the code after the loop runs only when all states are granted.
            for (PermissionState2 state : (Iterable<PermissionState2>) values) {
                if (state == PermissionState2.GRANTED) {
                    continue;
                }
                // Not everything is granted: report whether any permission may no longer be asked for
                LinkedHashMap states = permissionPoller.getPermissionStates();
                // Rescans the whole map, so a DENIED_DO_NOT_ASK anywhere is found; e.g. camera
                // GRANTED, mic DENIED, storage DENIED_DO_NOT_ASK reports DENIED_DO_NOT_ASK.
                if (!states.isEmpty()) {
                    Iterator it = states.entrySet().iterator();
                    while (it.hasNext()) {
                        if (((Map.Entry) it.next()).getValue() == PermissionState2.DENIED_DO_NOT_ASK) {
                            permissionPoller.listener.update(PermissionState2.DENIED_DO_NOT_ASK);
                            return;
                        }
                    }
                    permissionPoller.listener.update(PermissionState2.DENIED);
                    return;
                }
                permissionState2 = PermissionState2.DENIED;
                permissionPoller.listener.update(permissionState2);
                return;
            }
        }
        permissionState2 = PermissionState2.GRANTED;
        permissionPoller.listener.update(permissionState2);
    }
}
