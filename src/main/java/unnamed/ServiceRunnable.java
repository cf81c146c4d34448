/*
 * Runnable that snaps the service's bubble to an edge. Kind 0 runs the after-collapse variant and
 * any other kind runs the plain one, both as static calls taking the captured service.
 */
package unnamed;

import com.sollavik.ancode.background.MapTrackForegroundService;

public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final MapTrackForegroundService service;

    public ServiceRunnable(MapTrackForegroundService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MapTrackForegroundService service = this.service;
        switch(kind) {
            case 0:
                MapTrackForegroundService.snapToEdgeAfterCollapse(service);
                break;
            default:
                MapTrackForegroundService.snapBubbleToEdge(service);
        }

    }
}
