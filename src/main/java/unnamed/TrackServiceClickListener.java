/*
 * One click listener class serves several buttons. The variant picks which action runs on click,
 * and target must be of the type that variant expects.
 */
package unnamed;

import android.view.View;

import com.sollavik.ancode.background.MapTrackForegroundService;

import kotlin.jvm.functions.Function0;

public final class TrackServiceClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;

    public TrackServiceClickListener(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variants 0, 1 and 2 pass the view to the foreground service's collapse, close and bubble
        // handlers. A target of another type throws ClassCastException.
        switch (this.variant) {
            case 0:
                MapTrackForegroundService.onCollapseClick((MapTrackForegroundService) this.target, view);
                return;
            case 1:
                MapTrackForegroundService.onCloseClick((MapTrackForegroundService) this.target, view);
                return;
            case 2:
                MapTrackForegroundService.onBubbleClick((MapTrackForegroundService) this.target, view);
                return;
            default:
                // Any other variant treats target as an ActionHolder2 and does nothing when its
                // onAction is null.
                Function0 function0 = ((ActionHolder2) this.target).onAction;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
