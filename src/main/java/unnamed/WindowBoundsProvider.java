/*
 * Reads the current window bounds from the platform WindowManager. For an activity it returns a
 * bare Rect; for any context it returns a snapshot that pairs those bounds with the display
 * density. The two static instances are separate objects with identical behavior.
 * WindowManager.getCurrentWindowMetrics exists only from API level 30.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsProvider implements WindowMetricsSource, WindowMetricsSupplier {
    public static final WindowBoundsProvider BOUNDS_INSTANCE = new WindowBoundsProvider();
    public static final WindowBoundsProvider METRICS_INSTANCE = new WindowBoundsProvider();

    @Override
    public Rect getActivityBounds(Activity activity) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        // A null bounds Rect throws NullPointerException here rather than reaching the caller.
        bounds.getClass();

        return bounds;
    }

    @Override
    public WindowMetricsSnapshot getWindowMetrics(Context context, WindowOptions windowOptions) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);

        float density = context.getResources().getDisplayMetrics().density;

        return new WindowMetricsSnapshot(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }
}
