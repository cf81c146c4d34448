/*
 * Reads the current window's bounds and density from the platform WindowManager. createMetrics
 * packages both into a WindowMetricsSnapshot, and getDensity2 returns the density alone. CURRENT
 * and LEGACY are two distinct instances of this stateless class and behave the same.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.Objects;

public final class CurrentWindowMetricsReader implements WindowOptions, WindowMetricsSupplier {
    public static final CurrentWindowMetricsReader CURRENT = new CurrentWindowMetricsReader();
    public static final CurrentWindowMetricsReader LEGACY = new CurrentWindowMetricsReader();

    @Override
    public float getDensity2(Context context) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        float density = windowMetrics.getDensity();
        return density;
    }

    @Override
    public WindowMetricsSnapshot createMetrics(Context context, WindowOptions options) {
        Rect bounds;
        WindowManager windowManager;

        // A UI context's own WindowManager is used; any other context uses the application
        // context's service instead.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager =
                    context.getApplicationContext().getSystemService(WindowManager.class);
        }
        bounds = windowManager.getCurrentWindowMetrics().getBounds();
        // requireNonNull throws NullPointerException if the platform returns null bounds, so a
        // snapshot is never built without them.
        WindowMetricsSnapshot windowMetrics =
                new WindowMetricsSnapshot(
                        Objects.requireNonNull(bounds),
                        windowManager.getCurrentWindowMetrics().getDensity());
        return windowMetrics;
    }
}
