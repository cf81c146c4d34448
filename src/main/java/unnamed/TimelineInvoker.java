/*
 * Draw callback that forwards its captured enabled and compact flags and its duration to the
 * timeline connector drawing function for the given draw scope.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyActivityTimelineKt;

import kotlin.jvm.functions.Function1;

public final class TimelineInvoker implements Function1 {
    public final boolean isEnabled;
    public final boolean isCompact;
    public final long durationMillis;

    /**
     * Duration is the second parameter here but is passed after both flags in the draw call.
     */
    public TimelineInvoker(boolean isEnabled, long durationMillis, boolean isCompact) {
        this.isEnabled = isEnabled;
        this.isCompact = isCompact;
        this.durationMillis = durationMillis;
    }

    public final Object invoke(Object obj) {
        DrawScope3 scope = (DrawScope3) obj;
        return FamilyActivityTimelineKt.invokeTimelineConnectorDraw(this.isEnabled, this.isCompact, this.durationMillis, scope);
    }
}
