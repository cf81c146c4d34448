/*
 * Tracks one drag gesture as a small state machine whose state objects are created once and
 * reused: reset enters idle, enterDownState records a down event, beginRecognition records a timed
 * state, and currentState points at whichever was set last. trackMovement and startFling feed
 * positions into a VelocityTracker, offset by how far the node itself has moved in root
 * coordinates, and emit drag and fling events on the scope node. Only startFling creates the
 * tracker, so it must run before trackMovement records a non-zero move.
 */
package unnamed;

public final class VelocityDragTracker implements MapState {
    public final EventNodeBase scope;
    public IdleState idleState;
    public WaitingState waitingState;
    public MapLayerState downState;
    public TimedState recognizedState;
    public MapUtils2 currentState;
    public VelocityTracker velocityTracker;
    public long lastPosition;
    /**
     * Sum of the node's own root-position changes since startFling last zeroed it, added to each
     * recorded pointer position so positions stay comparable while the node moves.
     */
    public long totalDelta;
    public TweenState recognizer;

    public VelocityDragTracker(EventNodeBase scope) {
        this.scope = scope;
        this.totalDelta = 0L;
        // packed "unspecified" offset
        this.lastPosition = 9205357640488583168L;
    }

    @Override
    public final Orientation2 getOrientation() {
        return this.scope.orientation;
    }

    /**
     * IdleState reads "idle" unless active; an active IdleState, MapLayerState or TimedState reads
     * "waiting"; WaitingState reads "recognized"; anything else, null included, reads "idle".
     */
    @Override
    public final String describeState() {
        MapUtils2 state = this.currentState;
        if (state instanceof IdleState) {
            if (!((IdleState) state).active) {
                return "idle";
            }
        } else if (!(state instanceof MapLayerState) && !(state instanceof TimedState)) {
            if (state instanceof WaitingState) {
                return "recognized";
            }
            return "idle";
        }
        return "waiting";
    }

    /**
     * The idle object is reused across gestures; the fields are set again after the null check so
     * fresh and reused objects end in the same state.
     */
    public final void reset() {
        IdleState idle = this.idleState;
        if (idle == null) {
            idle = new IdleState();
            idle.state = IdleStateKind.NotInitialized;
            idle.pending = false;
            idle.active = false;
            this.idleState = idle;
        }
        idle.state = IdleStateKind.NotInitialized;
        idle.pending = false;
        idle.active = false;
        this.currentState = idle;
    }

    public final void beginRecognition(MotionSample event, long unblockDurationMs, TweenState slopResetEvent) {
        TimedState timed = this.recognizedState;
        if (timed == null) {
            timed = new TimedState();
            timed.sample = null;
            timed.time = Long.MAX_VALUE;
            this.recognizedState = timed;
        }
        // Also zeroes the given recognizer's position.
        timed.sample = event;
        timed.time = unblockDurationMs;
        slopResetEvent.position = 0L;
        this.currentState = timed;
    }

    // Bit 4 of defaultsMask means "position not given", which then defaults to 0
    public static void enterDownState(VelocityDragTracker tracker, MotionSample event, long updateTime, long position, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            position = 0L;
        }
        EventNodeBase dragNode = tracker.scope;
        MapLayerState down = tracker.downState;
        if (down == null) {
            down = new MapLayerState();
            down.layer = null;
            down.updateTime = Long.MAX_VALUE;
            down.released = false;
            tracker.downState = down;
        }
        down.layer = event;
        down.updateTime = updateTime;
        TweenState recognizer = tracker.recognizer;
        Orientation2 orientation = dragNode.orientation;
        // A new TweenState receives only the orientation; position is written only into a reused
        // recognizer.
        if (recognizer == null) {
            tracker.recognizer = new TweenState(orientation);
        } else {
            recognizer.orientation = orientation;
            recognizer.position = position;
        }
        down.released = false;
        tracker.currentState = down;
    }

    /**
     * Reports through ThrowUtils when startFling has not yet created the tracker.
     */
    public final VelocityTracker requireVelocityTracker() {
        VelocityTracker vt = this.velocityTracker;
        if (vt != null) {
            return vt;
        }
        ThrowUtils.throwIllegalArgumentForMessage("Velocity Tracker not initialized.");
        return null;
    }

    public final void trackMovement(MotionSample sample, PointerPosition pointerPosition, long effectiveDelta) {
        EventNodeBase dragNode = this.scope;
        long rootPos = UiUtils.findRootCoordinates(NodeKindUtilsKt.getCoordinates(dragNode)).localToRoot(0L);

        // Node movement is added to totalDelta only when a previous position exists and the node
        // has moved. Example: last origin (100, 200), now (100, 230), adds (0, 30).
        if (!Offset.equalOffsets(this.lastPosition, 9205357640488583168L) && !Offset.equalOffsets(rootPos, this.lastPosition)) {
            this.totalDelta = Offset.plus(this.totalDelta, Offset.minus(rootPos, this.lastPosition));
        }
        this.lastPosition = rootPos;

        float mainAxisDelta;
        Orientation2 orient = dragNode.orientation;
        orient.getClass();
        MapDefaults defaults = ModifierUtils.DEFAULT_TRANSFORM;
        // Vertical drags take y from the low 32 bits; other orientations take x from the high 32
        // bits.
        if (orient == Orientation2.Vertical) {
            int vertical = (int)(effectiveDelta & 0xFFFFFFFFL);
            mainAxisDelta = Float.intBitsToFloat(vertical);
        } else {
            int horizontal = (int)(effectiveDelta >> 32);
            mainAxisDelta = Float.intBitsToFloat(horizontal);
        }
        // Main-axis moves of zero are neither recorded nor emitted.
        if (mainAxisDelta != 0.0f) {
            VelocityTracker tracker = requireVelocityTracker();
            Orientation2 dragOrient = dragNode.orientation;
            long extraDelta = this.totalDelta;
            long rawOffset = SharedUtils.computeOrientedOffset(sample, dragOrient, pointerPosition);
            tracker.addPosition(sample.position, Offset.plus(rawOffset, extraDelta));
            dragNode.emitEvent(new DurationValue(effectiveDelta, true));
        }
    }

    public final void startFling(MotionSample downSample, MotionSample sample, PointerPosition pointerPosition, long effectiveDelta) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new VelocityTracker();
        }
        // Zeroed first, so the down sample is recorded with no node-movement offset.
        this.totalDelta = 0L;
        VelocityTracker tracker = requireVelocityTracker();
        EventNodeBase dragNode = this.scope;
        Orientation2 dragOrient = dragNode.orientation;
        long extraDelta = this.totalDelta;
        long rawOffset = SharedUtils.computeOrientedOffset(downSample, dragOrient, pointerPosition);
        tracker.addPosition(downSample.position, Offset.plus(rawOffset, extraDelta));

        long dragDelta = SharedUtils.computeOrientedOffset(sample, dragNode.orientation, pointerPosition);
        // Packed offsets subtract per axis: an oriented offset of (0, 30) minus a delta of (0, 10)
        // gives (0, 20).
        long velocity = Offset.minus(dragDelta, effectiveDelta);

        // When the predicate rejects TouchPointState(1), neither the new lastPosition baseline nor
        // the fling event is set, though the down sample is already recorded.
        if ((Boolean) dragNode.predicate.invoke(new TouchPointState(1))) {
            this.lastPosition = UiUtils.findRootCoordinates(NodeKindUtilsKt.getCoordinates(dragNode)).localToRoot(0L);
            dragNode.emitEvent(new FlingEvent(velocity));
        }
    }
}
