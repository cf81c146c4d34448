/*
 * Base class for pointer-driven layers. The constructor derives a pixel threshold from dp values
 * and screen density, records the first pointer event and seeds a timeline with it. Subclasses
 * supply labeling, drawing, keys and layer creation.
 */
package unnamed;

import java.util.Set;

public abstract class MapLayer {
    public final PointerTracker params;
    public final PointerEventRecord state;
    public final boolean clampToMin;
    public final TimelineTrack timer;

    static {
        int flags = PlanMatcher.DEFAULT_FLAGS;
    }

    public MapLayer(final PointerTracker params, final PointerInputChange pointerEvent, final float minVal, final float altMinVal, final boolean stPreferred, final boolean b) {
        this.params = params;
        final float minDpInPx = params.minDistancePx;
        pointerEvent.getClass();
        this.clampToMin = stPreferred;
        this.timer = new TimelineTrack(params.timeSource);
        float dpInPx = minVal;
        // Pointer type 2 uses altMinVal instead of minVal.
        if (pointerEvent.type == 2) {
            dpInPx = altMinVal;
        }
        // A NaN value falls back to minDistancePx; otherwise the dp value becomes pixels. For
        // example, 8 dp at density 2.5 gives 20 px, which is raised to a minDistancePx of 24 when
        // stPreferred is set.
        if (!Float.isNaN(dpInPx)) {
            dpInPx *= params.metrics.getDensity();
        } else {
            dpInPx = minDpInPx;
        }
        this.state = new PointerEventRecord(pointerEvent, stPreferred ? Math.max(minDpInPx, dpInPx) : dpInPx, b);
        ((SampleBuffer) this.timer.source).clear();
        this.timer.position = Long.MIN_VALUE;
        if (stPreferred) {
            this.timer.position = pointerEvent.uptimeMillis + 100L;
        }
        this.timer.appendSamples(pointerEvent);
    }

    public abstract ReleaseVelocity getLabel(final GesturePointerSample p0);

    public abstract void drawAt(final long p0, final PointerInputChange p1, final GesturePointerSample p2, final ActiveSession p3);

    public abstract Set getKeys();

    public abstract Marker createLayer();

    public void refresh() {
    }

    public void onDraw(final GesturePointerSample gesturePointerSample, final DrawTarget drawTarget) {
    }

    public final double toDp(final float n) {
        // Inverse of the density scaling in the constructor, giving dp from pixels.
        return (double) n / this.params.metrics.getDensity();
    }

    public void onUpdate(final ScopeHolder scopeHolder, final PointerInputChange pointerInputChange) {
        pointerInputChange.getClass();
    }
}
