/*
 * Links a zoomable layout to its ZoomableState. It delegates pointer input to two gesture nodes
 * and passes measured container sizes on to the state and its core. Flags and pending animations
 * track gestures and flings in progress.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ZoomableContainerState extends DelegatingModifierNode implements LayoutAwareNode, LocalReadingNode {
    public PendingAnimation flingAnimation;
    public boolean hasPendingFling;
    public boolean isAnimating;
    public boolean isFlinging;
    public long containerSize;
    public ZoomableState zoomState;
    public boolean skipSync;
    public Function1 onZoomChanged;
    public final PointerInputDelegate scaleState;
    public PendingAnimation scrollAnimation;
    public final PointerInputDelegate offsetState;

    public ZoomableContainerState(ZoomableState zoomState, Function1 onZoomChanged) {
        this.zoomState = zoomState;
        // Starts true, so setContainerSize does not copy the container size into the content size
        // until the flag is cleared.
        this.skipSync = true;
        this.onZoomChanged = onZoomChanged;
        // no size reported yet
        this.containerSize = -9223372034707292160L;
        // The two gesture handlers share this node and are delegated in this order, kind 1 first
        // and then kind 0.
        PointerInputDelegate scaleState = PointerInputModifiers.pointerInput(new PointerInputGestureHandler(this, 1));
        delegate(scaleState);
        this.scaleState = scaleState;
        PointerInputDelegate pointerInput = PointerInputModifiers.pointerInput(new PointerInputGestureHandler(this, 0));
        delegate(pointerInput);
        this.offsetState = pointerInput;
    }

    @Override
    public final void setContainerSize(long j) {
        if (!IndexedValue2.areEqual(this.containerSize, j)) {
            final ZoomableState zoomableState = this.zoomState;
            ((MutableValueState) zoomableState.containerSize).setValue(new IndexedValue2(j));
            ZoomableCore core = zoomableState.core;
            long size = AnimatableFactory.toIntSize(j);
            ThreadGuards.assertMainThread();
            // The core compares the integer form of the size, so a change that rounds to the same
            // integer size skips the log entry and the change notification.
            if (!SizeValue.areEqual(core.containerSize, size)) {
                core.containerSize = size;
                ZoomLogger logger = core.logger;
                LogLevel level = LogLevel.Debug;
                if (logger.isLoggable(level)) {
                    String message = "ZoomableState. containerSize=".concat(SizeFormats.toShortString(size));
                    LogWriter.write(level, logger.tag, message);
                }
                // Passes the reason string on to the core's state-change handling.
                ZoomableCore.onStateChanged(core, "containerSizeChanged");
            }
            if (!this.skipSync) {
                this.zoomState.setContentSize(j);
            }
            // The size is stored last, so the equality check at the top of the method compares
            // against the most recent size that was fully passed on.
            this.containerSize = j;
        }
    }
}
