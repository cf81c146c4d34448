/*
 * Turns one frame of gesture deltas into camera changes, either applied at once through applyFrame
 * or animated over a duration through animateFrame. Both multiply the raw deltas by per-axis
 * factors from ProbeSettings and by a shared scale, and turn zoom into a power of two. Only the
 * animated path checks which gesture kinds the session has enabled and marks those it uses. The
 * fields and the store's pending queue hold per-gesture bookkeeping that reset clears.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Applies gesture deltas to the camera, either immediately or animated.
 */
class CameraAnimator(
  val camera: CameraController,
  val projection: Projection,
  val store: StoreRef,
  val scope: CoroutineScope,
) {
  /**
   * Bookkeeping keyed by arbitrary objects; nothing here reads it, and reset empties it.
   */
  val pending = LinkedHashMap<Any, Any>()

  var job: Job? = null
  var handle: CameraInputJob? = null
  var state: PlanResolver? = null

  /**
   * Clears local state first and cancels the captured handle last, so the cancel runs only after
   * this animator no longer refers to it.
   */
  fun reset() {
    val action = handle
    handle = null
    job = null
    pending.clear()
    // Null out every queued entry, keeping its key.
    val queue = store.pendingQueue
    // Iterates over a copy of the keys because each put writes back into the same queue; keys stay
    // and their values become null.
    for (token in queue.tokenSet.toList()) {
      token.id
      queue.put(token, null)
    }
    action?.cancel()
  }

  fun hasActiveGestures(): Boolean {
    // Null entries left by reset never count, so right after reset this is false unless the store
    // refills the queue.
    return store.pendingQueue.valueSet.any { it != null && findActiveJob(it) != null }
  }

  fun applyFrame(
    ex: GestureDelta,
    lw: ProbeSettings,
    scale: Double,
    xp: ActiveSession,
  ) {
    // Pan deltas are scaled linearly: panScale 2 and scale 0.5 give a factor of 1, so a panX of 30
    // pans by 30.
    val effectiveMppx = lw.panScale * scale
    val dragXByMppx = ex.panX * effectiveMppx
    val dragYByMppx = ex.panY * effectiveMppx
    camera.panBy(dragXByMppx, dragYByMppx, xp)
    val zoomDelta = ex.zoom
    if (zoomDelta != 0.0) {
      // Zoom deltas are exponents: zoom 1 with zoomScale 1 and scale 0.5 zooms by 2^0.5, about
      // 1.41; a zero delta skips the call.
      camera.zoomBy(Math.pow(2.0, zoomDelta * lw.zoomScale * scale), null, xp)
    }
    val bearingDelta = ex.bearing * lw.bearingScale * scale
    val pitchDelta = ex.pitch * lw.pitchScale * scale
    // Called even when both deltas are zero, and without checking enabled gesture kinds.
    camera.rotateBy(bearingDelta, pitchDelta, xp = xp)
  }

  /**
   * Animates the gesture delta, scaled by [scale], over [time]: pan first,
   * then zoom, then bearing and pitch.
   */
  suspend fun animateFrame(
    ex: GestureDelta,
    lw: ProbeSettings,
    scale: Double,
    time: Long,
    session: ActiveSession,
  ) {
      val effectiveMppx = lw.panScale * scale
      val xp = session

      if (ex.panX != 0.0 || ex.panY != 0.0) {
          val targetPanX = ex.panX * effectiveMppx
          val targetPanY = ex.panY * effectiveMppx
          // Re-checked after scaling because a zero panScale or scale turns a nonzero raw delta
          // into no movement.
          if ((targetPanX != 0.0 || targetPanY != 0.0) &&
              xp.isEnabled(GestureKind.Pan)
          ) {
              // The camera must be a MapController here; any other CameraController throws
              // ClassCastException.
              val map = camera as MapController
              if (map.isInitialized()) {
                  map.renderWithDefaults(
                      MapController.toTimingState(time),
                      xp,
                      isElevated = setOf(CameraProperty.Center),
                      block = ParamSetter(targetPanX, targetPanY, 0),
                  )
              }
          }
      }

      if (ex.zoom != 0.0) {
          val targetScale = Math.pow(2.0, lw.zoomScale * ex.zoom * scale)
          camera.animateZoomBy(targetScale, null, time, xp)
      }

      if (ex.bearing != 0.0 || ex.pitch != 0.0) {
          val targetBearingDelta = lw.bearingScale * ex.bearing * scale
          val targetPitchDelta = lw.pitchScale * ex.pitch * scale
          // Each axis is dropped on its own if its kind is disabled: bearing 10 with bearingScale
          // 0.5 and scale 2 gives 10, or 0 if Rotate is off.
          val canRotate = targetBearingDelta != 0.0 && xp.isEnabled(GestureKind.Rotate)
          val canPitch = targetPitchDelta != 0.0 && xp.isEnabled(GestureKind.Pitch)
          val bearingDelta = if (canRotate) targetBearingDelta else 0.0
          val pitchDelta = if (canPitch) targetPitchDelta else 0.0
          // Nothing is marked or rendered unless the session is active and at least one axis
          // survived filtering.
          if (xp.isActive() && (bearingDelta != 0.0 || pitchDelta != 0.0)) {
              if (bearingDelta != 0.0) xp.markGesture(GestureKind.Rotate)
              if (pitchDelta != 0.0) xp.markGesture(GestureKind.Pitch)
              val map = camera as MapController
              if (map.isInitialized()) {
                  map.renderWithDefaults(
                      MapController.toTimingState(time),
                      xp,
                      isElevated = setOf(CameraProperty.Center, CameraProperty.Bearing, CameraProperty.Pitch),
                      block = ParamSetter(bearingDelta, pitchDelta, 1),
                  )
              }
          }
      }
  }
}
