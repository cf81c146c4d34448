/*
 * Drives camera gestures from one pointer sample. The constructor enables pan, zoom, rotate and
 * pitch each only when its configuration toggle is on and the sample permits it, then builds a
 * TransformDetector over that set with callbacks bound to this controller's start and delta
 * methods. On release, buildTransformDecision reads the detector's velocity trackers, converts
 * them per gesture, and packs the surviving values with anchor points into a ReleaseVelocity, or
 * returns null. It always marks the detector finished and clears its active gestures, so the
 * gesture ends whatever the outcome.
 */
package unnamed;

import java.util.Set;

public final class CameraGestureController {
    public final Request2 config;
    public final DensityScope2 density;
    public final ReceiverBoundInvoker panState;
    public final SwitchedFunction12 mapSettings;
    public final ReceiverBoundInvoker rotateState;
    public final GestureSettings gestureSettings;
    public final PanGestureSettings panSettings;
    public final ZoomGestureSettings zoomSettings;
    public final TransformRotateBinding rotateSettings;
    public final PitchGestureSettings pitchSettings;
    public final TransformDetector gestureRecognizer;
    /**
     * Read by buildTransformDecision; when null or not active, no decision is produced.
     */
    public ActiveSession activeGesture;
    /**
     * Starts as the sample's screen offset and serves as the anchor for zoom and rotate when their
     * anchor mode is Input.
     */
    public long gestureOrigin;

    public CameraGestureController(Request2 config, PlanMatcher pMatch, DensityScope2 density, GesturePointerSample event, GestureThreshold down, GestureThreshold up, ReceiverBoundInvoker panState, SwitchedFunction12 mapSettings, ReceiverBoundInvoker rotateState, float effectiveDiameter, float min_zoom_pixels) {
        // These getClass() calls only throw NullPointerException early when either threshold is
        // null.
        down.getClass();
        up.getClass();
        this.config = config;
        this.density = density;
        this.panState = panState;
        this.mapSettings = mapSettings;
        this.rotateState = rotateState;
        this.gestureSettings = pMatch.settings.gestures;
        PanGestureSettings panCandidate = this.gestureSettings.pan;
        Configuration2 configuration = pMatch.config;
        // Each gesture stays enabled only when its toggle is on and the pointer sample allows it.
        this.panSettings = configuration.toggles.flags.pan.value && ContextAccess.isPanAllowed(panCandidate, event) ? panCandidate : null;
        ZoomGestureSettings zoomCandidate = this.gestureSettings.zoom;
        this.zoomSettings = configuration.toggles.flags.zoom.value && ContextAccess.isZoomAllowed(zoomCandidate, event) ? zoomCandidate : null;
        TransformRotateBinding rotateCandidate = this.gestureSettings.rotate;
        this.rotateSettings = configuration.toggles.flags.rotate.value && ContextAccess.isRotateAllowed(rotateCandidate, event) ? rotateCandidate : null;
        PitchGestureSettings pitchCandidate = this.gestureSettings.pitch;
        this.pitchSettings = configuration.toggles.flags.pitch.value && ContextAccess.isPitchAllowed(pitchCandidate, event) ? pitchCandidate : null;
        // The gesture set receives the filtered settings, so a disabled gesture arrives as null.
        CameraGestureSet gestureBinding = new CameraGestureSet(density, this.panSettings, this.zoomSettings, this.rotateSettings, this.pitchSettings);
        CallbackAdapter startCallback = new CallbackAdapter(1, this, CameraGestureController.class, "start", "start(Lorg/maplibre/compose/interaction/internal/CameraComponent;)Z", 0, 24);
        ScriptRuntimeFunctionRef deltaCallback = new ScriptRuntimeFunctionRef(2, this, CameraGestureController.class, "delta", "delta(Lorg/maplibre/compose/interaction/internal/CameraComponent;Lorg/maplibre/compose/interaction/internal/TransformDecision;)Z", 0, 9);
        this.gestureRecognizer = new TransformDetector(down, up, gestureBinding, startCallback, deltaCallback, effectiveDiameter, min_zoom_pixels);
        this.gestureOrigin = event.screenOffset;
    }

    /**
     * Returns the value only when it is finite and nonzero: 2.5 gives 2.5, while 0.0, Infinity and
     * NaN give null, since NaN fails the comparison.
     */
    public static final Double finiteOrNull(double var0) {
        Double value = var0;
        return Math.abs(value.doubleValue()) <= Double.MAX_VALUE && value.doubleValue() != 0.0 ? value : null;
    }

    public final ReleaseVelocity buildTransformDecision() {
        ReleaseVelocity decision;
        ActiveSession session = this.activeGesture;
        TransformDetector recognizer = this.gestureRecognizer;
        if (session != null && session.isActive()) {
            GestureSettings settings = this.gestureSettings;
            ZoomGestureSettings zoom = settings.zoom;
            VelocityAccumulator panTracker = recognizer.panTracker;
            Set activeGestures = recognizer.activeGestures;
            // Pan velocity keeps both axes; from the zoom and rotate trackers only the X component
            // of the packed pair is used.
            long pan = panTracker.calculate(true);
            double zoomVelocityLog = PackedFloatPair.getX(recognizer.zoomTracker.calculate(false));
            double rotateVelocity = PackedFloatPair.getX(recognizer.rotateTracker.calculate(false));
            float panXPx = PackedFloatPair.getX(pan);
            DensityScope2 densityScope = this.density;
            // Dividing by density turns pixel velocity into dp, e.g. 300 px at density 2 gives
            // 150.
            float panXDp = panXPx / densityScope.getDensity();
            float panYDp = PackedFloatPair.getY(pan) / densityScope.getDensity();
            // Packs X into the high 32 bits and Y into the low 32 bits.
            long packedPan = (long) Float.floatToRawIntBits(panXDp) << 32 | Float.floatToRawIntBits(panYDp) & 0xffffffffL;
            PackedOffset panDp = new PackedOffset(packedPan);
            // Pan is dropped if it is disabled, not among the detector's active gestures, or
            // exactly zero.
            if (this.panSettings == null || !activeGestures.contains(GestureKind.Pan) || PackedOffset.equalOffsets(packedPan, 0L)) {
                panDp = null;
            }
            // The first log term depends only on constants, so the zoom X velocity is scaled by a
            // fixed factor and then divided by ln 2.
            double zoomDelta = Math.log(Math.abs(Math.E) <= Double.MAX_VALUE ? Math.pow(2.0, Math.log(Math.E) / Math.log(1.5707963267948966) * 0.65) : 1.0) * zoomVelocityLog / Math.log(2.0);
            TransformRotateBinding rotate = settings.rotate;
            // Scaling uses gestureSettings.zoom even though zoomSettings may be null; the null
            // check below discards the value in that case.
            Double zoomVelocity = zoomDelta * zoom.velocityScale;
            if (this.zoomSettings == null || !activeGestures.contains(GestureKind.Zoom)) {
                zoomVelocity = null;
            }
            Double zoomResult;
            if (zoomVelocity != null) {
                zoomResult = finiteOrNull(zoomVelocity);
            } else {
                zoomResult = null;
            }
            // Rotation velocity is negated before scaling, so its sign is the opposite of the
            // tracker's.
            Double rotateVelocityValue = -rotateVelocity * rotate.velocityScale;
            if (this.rotateSettings == null || !activeGestures.contains(GestureKind.Rotate)) {
                rotateVelocityValue = null;
            }
            Double rotateResult;
            if (rotateVelocityValue != null) {
                rotateResult = finiteOrNull(rotateVelocityValue);
            } else {
                rotateResult = null;
            }
            // Pitch reuses the vertical pan velocity in dp, so one vertical drag can yield both
            // pan and pitch when both are active.
            Double pitchVelocity = PackedFloatPair.getY(pan) / densityScope.getDensity() * settings.pitch.velocityScale;
            if (this.pitchSettings == null || !activeGestures.contains(GestureKind.Pitch)) {
                pitchVelocity = null;
            }
            Double pitchResult;
            if (pitchVelocity != null) {
                pitchResult = finiteOrNull(pitchVelocity);
            } else {
                pitchResult = null;
            }
            // A decision is built only if at least one component survived; otherwise the result is
            // null.
            if (panDp != null || zoomResult != null || rotateResult != null || pitchResult != null) {
                long origin = this.gestureOrigin;
                AnchorPoint zoomPoint = new AnchorPoint(origin);
                AnchorMode zoomMode = zoom.anchor;
                AnchorMode input = AnchorMode.Input;
                // Anchors are set only when the anchor mode is Input; other modes leave them null.
                AnchorPoint zoomAnchor = zoomMode == input ? zoomPoint : null;
                AnchorPoint rotatePoint = new AnchorPoint(origin);
                AnchorPoint rotateAnchor = rotate.anchor == input ? rotatePoint : null;
                decision = new ReleaseVelocity(panDp, zoomResult, rotateResult, pitchResult, zoomAnchor, rotateAnchor);
            } else {
                decision = null;
            }
        } else {
            decision = null;
        }
        // Runs on every path, including when no session is active.
        recognizer.finished = true;
        recognizer.activeGestures.clear();
        return decision;
    }
}
