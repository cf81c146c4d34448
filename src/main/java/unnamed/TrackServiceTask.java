/*
 * Runnable that carries a MapTrackForegroundService and an action code and, when run, calls one of
 * two static service methods, so either action can be queued as one object.
 */
package unnamed;

import com.sollavik.ancode.background.MapTrackForegroundService;

public final class TrackServiceTask implements Runnable {
    public final int action;
    public final MapTrackForegroundService service;

    public TrackServiceTask(MapTrackForegroundService mapTrackForegroundService, int action) {
        this.action = action;
        this.service = mapTrackForegroundService;
    }

    @Override
    public final void run() {
        int action = this.action;
        MapTrackForegroundService service = this.service;
        // 0 runs runPendingUpdate; every other value runs snapOverlayAfterCollapse.
        switch (action) {
            case 0:
                MapTrackForegroundService.runPendingUpdate(service);
                return;
            default:
                MapTrackForegroundService.snapOverlayAfterCollapse(service);
                return;
        }
    }
}
