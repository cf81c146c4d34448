/*
 * Binds one native map to a host surface and keeps its camera, style and render sessions in step
 * with it. present() launches a job and dismiss() launches another, each chained on the previous
 * dismissal. createMap builds the native map and pushes the remembered camera, limits, debug
 * flags, scene options and base style onto it, and teardown undoes that. Style loads are tagged
 * with the GenerationToken kept in styleState.first, and results carrying an older token are
 * ignored. Camera calls pass through withCamera or runAnimation, which track the active
 * CameraOwner. Surface callbacks swap the active RenderSession under renderSessions.lock.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Semaphore
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

/**
 * listener and config stay mutable after construction; dismiss() replaces listener with
 * detachedListener, so later notifications go to that no-op instance.
 */
class MapController(
  val host: MapHost,
  var listener: MapStateListener,
  @Volatile var logger: MapLog?,
  var surfaceConfig: SurfaceConfig,
  var pixelRatio: Double,
  var config: MapConfig,
  val runtime: MapRuntime,
) : MapViewState, RenderSurfaceListener, CameraControl {
  /**
   * Together with debugSettings, savedPosition and sceneOptions, this is read by createMap and
   * applied to each newly created native map, so the values outlive any single map instance.
   */
  var cameraLimits: CameraLimits? = null
  var debugSettings: DebugSettings? = null
  var savedPosition: CameraPosition? = null
  /**
   * Checked before native work: once set, loadStyle returns early, present throws
   * CancellationException, and fitCamera rejects its late results.
   */
  @Volatile var closed = false
  /**
   * Stays non-null from the first present() until dismiss(), so concurrent present() calls share
   * one deferred and launch only one PresentJob.
   */
  var presentation: CompletableDeferred<Result<Unit>>? = null
  /**
   * The latest dismissal deferred; the next PresentJob or DismissJob receives it as its previous
   * dismissal.
   */
  var dismissal: CompletableDeferred<Result<Unit>>? = null
  /**
   * Gates listener notifications such as onCameraActive and onRefresh, so a dismissed controller
   * does not report camera activity.
   */
  @Volatile var presented = false
  /**
   * Null until createMap has awaited the native load, and null again once teardown begins;
   * fitCamera compares it by identity to detect a replaced map.
   */
  @Volatile var map: NativeMap? = null
  var flagged = false
  var baseStyle: BaseStyle? = null
  /**
   * Cleared before a style submit and set only after the submit succeeds, so it holds a generation
   * only while a load is actually in flight.
   */
  var styleGeneration: GenerationToken? = null
  /**
   * Set when the Retained placeholder command has been posted to a map; hidePlaceholder resets it
   * so the hide command is posted once per show.
   */
  var placeholderShown = false
  /**
   * Compared by identity to classify a camera call as Started (new owner) or Continued (same
   * owner); released and cleared in clearCameraState.
   */
  var activeCameraOwner: CameraOwner? = null
  var anchorValue: Double? = null
  /**
   * onTransitionFinished clears this only when the finished transition is this exact instance, so
   * a late completion cannot wipe out a newer transition.
   */
  var pendingTransition: CameraTransition? = null
  var styleSession: StyleSession? = null
  var detachedListener: MapStateListener = NoOpMapStateListener
  /**
   * Completed with a Result, so awaitLoaded rethrows a stored failure through getOrThrow rather
   * than through the deferred itself.
   */
  val loaded = CompletableDeferred<Result<Unit>>()
  val cameraState = CameraState()
  /**
   * Its active session is read and swapped only while holding sessions.lock; the surface methods
   * below follow that rule.
   */
  val renderSessions = RenderSessionManager(
    surfaceConfig,
    ControllerCallback(this, 3),
    ControllerCallback(this, 4),
    ControllerCallback(this, 5),
    cameraState,
    ControllerCallback(this, 6),
  )
  /**
   * The listener is passed by value here, so this callback keeps the listener present at
   * construction even after dismiss() reassigns the field.
   */
  val animations = AnimationTracker(runtime::postToMain, BoundCallback(5, this, listener))
  /**
   * Used as a triple: first is the current GenerationToken, second the style status (NoStyle,
   * ActiveStyle or FailedStyle), third a VisibilityState, as the casts below show.
   */
  val styleState = StateHolder(11, false)
  val pendingFrames = ArrayList<Any?>()
  val styleLoader = StyleLoader()
  var renderMode = RenderMode.Default
  var sceneOptions = SceneOptions.Default
  val surfaceCallback = SurfaceCallback(this)

  /**
   * Does nothing when the map is hidden, missing, or the native fit is cancelled; otherwise
   * animates to the fitted camera for the given duration.
   */
  suspend fun easeToBounds(target: BoundsTarget, duration: Duration, owner: CameraOwner?) {
    if (!isVisible()) {
      return
    }
    val map = map ?: return
    val bounds = target.bounds
    // Padding is null, so the fit keeps the camera's current padding plus the content insets.
    val options = fitCamera(
      map,
      target.bearing,
      target.pitch,
      null,
      Padding.Zero,
      cameraState.contentInsets(),
      NativeFitCall(map, bounds, null, 9),
    ) ?: return
    runAnimation(durationOptions(duration), owner, block = CameraStep(25, options))
  }

  /**
   * Rebuilds the current camera with the requested padding, then asks query to fit using those
   * insets plus extraPadding. The result reports only the view insets, so its center is
   * re-derived: a temporary projector set to the fitted camera unprojects the midpoint of the
   * inset viewport. For a 1000×800 view with left 100, right 0, top 50 and bottom 50, that anchor
   * is ((1000+100−0)/2, (800+50−50)/2) = (550, 400). A native Cancelled error yields null; other
   * native errors propagate.
   */
  suspend fun fitCamera(
    map: NativeMap,
    bearing: Double,
    pitch: Double,
    padding: Padding?,
    extraPadding: Padding,
    insets: EdgeInsets,
    query: suspend (FitRequest) -> NativeCameraOptions,
  ): NativeCameraOptions? {
    val camera = map.snapshot().view.camera
    val basePadding = Geo.paddingOf(camera.insets, insets)
    val position = CameraPosition(Geo.toLngLat(camera.center), camera.zoom, camera.bearing, camera.pitch, basePadding)
    val adjusted = position.copy(padding = padding ?: basePadding)
    // Throws IllegalStateException if cameraOptionsOf produced no insets, because the fit and the
    // anchor both depend on them.
    val viewInsets = checkNotNull(Geo.cameraOptionsOf(adjusted, insets).insets)
    val requestInsets = Geo.insetsOf(Geo.paddingSpecOf(viewInsets).combine(extraPadding))
    val fitted = try {
      query(FitRequest(requestInsets, bearing, pitch))
    } catch (e: NativeException) {
      if (e.code != NativeErrorCode.Cancelled) {
        throw e
      }
      return null
    }
    // The query suspended, so teardown or a newer createMap may have swapped the map in the
    // meantime; the method throws CancellationException so coroutine callers treat the stale fit
    // as cancelled.
    if (this.map !== map || closed) {
      throw CancellationException("The fitted map is no longer current")
    }
    val view = map.snapshot().view
    // The projector is closed by use once the center is computed, even when projection throws.
    val projector = NativeCalls.call(null, null, MapCommand(6, view)) as NativeProjector
    val center = projector.use {
      // Moves the projector to the fitted camera so the anchor is unprojected against the new
      // view, not the current one.
      NativeCalls.call(projector, projector.thread, MapCommand(5, fitted))
      val size = view.size
      // Center of the viewport after removing the insets
      val anchor = ScreenPoint(
        (size.width.toDouble() + viewInsets.left - viewInsets.right) / 2.0,
        (size.height.toDouble() + viewInsets.top - viewInsets.bottom) / 2.0,
      )
      // May return null, and the options then carry a null center; cameraForGeometry maps that to
      // (0, 0).
      NativeCalls.call(projector, projector.thread, ProjectorCommand(anchor, 0)) as NativeLatLng?
    }
    return NativeCameraOptions(
      center,
      fitted.altitude,
      viewInsets,
      fitted.anchor,
      fitted.zoom,
      fitted.bearing,
      fitted.pitch,
      fitted.roll,
      fitted.fieldOfView,
    )
  }

  /**
   * Both Retained and Live count as visible; only Hidden blocks camera work.
   */
  fun isVisible(): Boolean {
    return styleState.visibility() != MapVisibility.Hidden
  }

  /**
   * Returns null until the camera is ready and has a non-zero size; otherwise the snapshot is
   * built once and served from cachedSnapshot until that field is cleared.
   */
  fun projectionSnapshot(): ProjectionSnapshot? {
    val state = cameraState
    if (state.ready && state.current.size != PixelSize(0L)) {
      val cached = state.cachedSnapshot
      if (cached != null) {
        return cached
      }
      val matrices = state.updateMatrices()
      val position = state.current.position
      val size = state.current.size
      val view = matrices.view as ViewMatrix
      val projection = matrices.projection as ProjectionMatrix
      val latitude = state.current.position.target.coordinates[1]
      val projector = state.projector()
      val metersPerPixel = if (projector != null) {
        // Clamping keeps the native query in range, so a latitude of 91.2 is queried as 90.0; the
        // MapMath fallback gets the raw latitude.
        val clamped = latitude.coerceIn(-90.0, 90.0)
        (NativeCalls.call(projector, projector.thread, ProjectorQuery(clamped, 2)) as Number).toDouble()
      } else {
        MapMath.metersPerPixel(state.current.position.zoom, latitude)
      }
      val snapshot = ProjectionSnapshot(position, size, view, projection, metersPerPixel)
      state.cachedSnapshot = snapshot
      return snapshot
    }
    return null
  }

  /**
   * The finally block releases the transition's owner on every path, including when fling
   * recording throws.
   */
  fun onTransitionFinished(transition: CameraTransition, result: TransitionResult?) {
    try {
      if (pendingTransition === transition) {
        pendingTransition = null
        val map = this.map
        if (map != null && !closed) {
          cameraState.sync(map)
        }
        // Reports the camera as inactive only when no other owner has taken over while the
        // transition ran.
        if (activeCameraOwner == null && presented) {
          listener.onCameraActive(this, false)
        }
      }
      // An interrupted transition hands its remaining velocity to the owner's tracker as a
      // timestamped fling, but only if the owner's gesture is still registered with that tracker's
      // controller.
      if (result != null && result.status == TransitionStatus.Interrupted) {
        val owner = transition.owner
        val velocity = result.velocity
        val pan = velocity.pan
        val fling = FlingVelocity(pan.x, pan.y, velocity.zoom, velocity.bearing, velocity.pitch)
        val tracker = owner.tracker
        val gesture = owner.gesture
        if (gesture != null && tracker.controller.gestures.contains(gesture)) {
          tracker.lastFling = fling to TimeSource.Monotonic.markNow()
        }
      }
    } finally {
      transition.owner.release()
    }
  }

  /**
   * Busy while a gesture is active or settling, or while at least one counted animation is
   * running.
   */
  fun isBusy(): Boolean {
    val gesture = cameraState.gesture
    return gesture != null && (gesture.active || gesture.settling) || animations.running > 0
  }

  fun canUpdate(): Boolean {
    return isVisible() && runtime.failure == null && cameraState.ready
  }

  fun invalidate() {
    host.post(HostCommand(23, host, this))
    if (presented) {
      listener.onRefresh(this)
    }
  }

  /**
   * Pre-increments a counter shared through host.session, so each call returns a value one higher
   * than the last value stored there.
   */
  fun nextSequence(): Long {
    return ++host.session.counters.sequence
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  fun attachSurface(surface: RenderSurface) {
    val sessions = renderSessions
    while (!sessions.isSuspended() && !(surface as SurfaceHandle).released) {
      val lock = sessions.lock
      lock.lock()
      val session = try {
        sessions.active
      } finally {
        lock.unlock()
      }
      if (session != null) {
        session.begin()
        val done = session.done
        if (!done.isCompleted) {
          // Block this thread until the previous session has finished
          val latch = ValueHolder(3)
          done.invokeOnCompletion(MapCommand(24, latch))
          // The loop re-checks done after each acquire, and drainPermits discards surplus permits,
          // so the wait ends only once done has completed.
          while (!done.isCompleted) {
            val semaphore = latch.value as Semaphore
            semaphore.acquireUninterruptibly()
            semaphore.drainPermits()
          }
        }
        // Rethrows the previous session's failure, which aborts the attach.
        done.getCompleted().getOrThrow()
      }
      val nextLock = sessions.lock
      nextLock.lock()
      val started = try {
        // The active session changed while unlocked, so started stays false and the loop retries
        // with the new session.
        if (sessions.active !== session) {
          false
        } else if (!sessions.isSuspended() && !(surface as SurfaceHandle).released) {
          sessions.active = RenderSession(sessions, surface)
          true
        } else {
          // Returning inside try still runs the finally block, so the lock is released.
          return
        }
      } finally {
        nextLock.unlock()
      }
      if (started) {
        // The frame is requested after the lock is released.
        sessions.requestFrame()
        return
      }
    }
  }

  /**
   * Logs a warning while any surface is active, then ends the session only if it belongs to this
   * surface. The task runs on the render thread outside the lock, and afterwards active is cleared
   * only if it is still that session, so a session installed meanwhile by attachSurface survives.
   */
  fun releaseSurface(surface: RenderSurface) {
    val category = MapLogCategory
    val sessions = renderSessions
    if (sessions.activeSurface() != null) {
      val record = LogRecord(
        WarnLevel,
        category,
        null,
        "Host surface lost; closing the render session and waiting for a new one",
        null,
      )
      try {
        MapLogging.logger(record)
      } catch (e: Exception) {
        // A logger failure is reported once per process, guarded by compareAndSet, and never while
        // the registry holds its fallback logger; a second failure is swallowed.
        if (LoggerRegistry.current !== LoggerRegistry.fallback && MapLog.loggerFailed.compareAndSet(false, true)) {
          try {
            MapLogging.logger(
              LogRecord(
                ErrorLevel,
                category,
                null,
                "MapLogging.logger threw an exception, so its record was dropped. Later failures are not reported.",
                e,
              ),
            )
          } catch (_: Exception) {
          }
        }
      }
    }
    val lock = sessions.lock
    lock.lock()
    val session = try {
      val active = sessions.active ?: return
      if (active.surface !== surface) {
        return
      }
      active
    } finally {
      lock.unlock()
    }
    try {
      (session.surface as SurfaceRenderer).runOnRenderThread(SessionTask(session, 1))
    } finally {
      val clearLock = sessions.lock
      clearLock.lock()
      try {
        if (sessions.active === session) {
          sessions.active = null
        }
      } finally {
        clearLock.unlock()
      }
    }
  }

  /**
   * Runs a session task only when the active session belongs to this surface; the task is
   * scheduled outside the lock.
   */
  fun refreshSurface(surface: RenderSurface) {
    val sessions = renderSessions
    val lock = sessions.lock
    lock.lock()
    val session = try {
      val active = sessions.active
      if (active == null || active.surface !== surface) null else active
    } finally {
      lock.unlock()
    }
    if (session == null) {
      return
    }
    (session.surface as SurfaceRenderer).runOnRenderThread(SessionTask(session, 0))
  }

  /**
   * Only posts the work to the main thread and returns at once, so the controller may still be
   * open when close() returns.
   */
  override fun close() {
    runtime.postToMain(ControllerCallback(this, 9))
  }

  /**
   * Returns null when there is no projector or the screen point does not unproject to a
   * coordinate.
   */
  fun coordinateAt(point: PointOffset): LngLat? {
    val projector = cameraState.projector()
    if (projector != null) {
      val screenPoint = Geo.screenPointOf(point)
      val latLng = NativeCalls.call(projector, projector.thread, ProjectorCommand(screenPoint, 1)) as NativeLatLng?
      if (latLng != null) {
        return Geo.toLngLat(latLng)
      }
    }
    return null
  }

  /**
   * Without a started, healthy renderer, every requested key maps to an empty list. Otherwise keys
   * are grouped by radius, so each distinct radius costs one native query: radius 0 is a point
   * query, and any other radius a square box around the point. NotFound and Unsupported errors
   * become empty results, and other errors propagate.
   */
  suspend fun queryFeatures(
    point: PointOffset,
    radii: LinkedHashMap<String, Radius>,
  ): Map<String, List<QueriedFeature>> {
    val sessions = renderSessions
    val session = sessions.active
    val renderer = if (session == null || sessions.isSuspended() || session.failed || !session.started) {
      null
    } else {
      session.renderer
    }
    if (renderer == null) {
      return radii.mapValues { emptyList<QueriedFeature>() }
    }
    // One native query per distinct radius
    val tasks = radii.entries.groupBy { it.value }.map { (radius, entries) ->
      val query: Any = if (radius == Radius(0f)) {
        PointQuery(Geo.screenPointOf(point))
      } else {
        val r = radius.value
        // Adding 0f turns a negative zero into positive zero before the float bits are packed.
        val left = point.x - r + 0f
        val top = point.y - r + 0f
        val right = point.x + r + 0f
        val bottom = point.y + r + 0f
        // Each corner packs x's float bits into the high 32 bits and y's into the low 32; for the
        // point (10, 20) with radius 5, the box runs from (5, 15) to (15, 25).
        BoxQuery(
          ScreenBox(
            Geo.screenPointOf(PointOffset((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))),
            Geo.screenPointOf(PointOffset((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))),
          ),
        )
      }
      val keys = entries.map { it.key }.toSet()
      try {
        val filter = LayerFilter(keys.toList(), "")
        NativeCalls.submitQuery(renderer, renderer.handle, QueryCallback(9), NativeInvocation(5, query, filter))
      } catch (e: NativeException) {
        val code = e.code
        if (code != NativeErrorCode.NotFound && code != NativeErrorCode.Unsupported) {
          throw e
        }
        null
      }
    }
    val features = ArrayList<QueriedFeature>()
    for (task in tasks) {
      val found = if (task != null) {
        awaitFeatures(task) ?: emptyList()
      } else {
        emptyList()
      }
      features.addAll(found)
    }
    // Features are regrouped by key, and the final per-key mapping is built on
    // Dispatchers.Default.
    val byKey = features.groupBy { it.key }
    return withContext(Dispatchers.Default, FeatureGrouping(radii, byKey, null))
  }

  /**
   * Sends the full mask on each call: with only tileBorders the mask is of(2u), with both flags
   * of(2u).bits or 0x10u, and with neither it is 0. On the initial call under the Default render
   * mode, it also submits a sync request whose completion is tracked by the runtime.
   */
  fun applyDebugSettings(map: NativeMap, settings: DebugSettings, initial: Boolean) {
    var mask = DebugMask(0u)
    val flags = settings.flags
    if (flags.tileBorders) {
      mask = DebugMasks.of(2u)
    }
    val finalMask = if (flags.collisionBoxes) DebugMasks.of(mask.bits or 0x10u) else mask
    val handle = map.handle
    NativeCalls.post(map, handle, null, MapCommand(0, finalMask))
    if (initial) {
      if (renderMode == RenderMode.Default) {
        val request = SyncRequest()
        val task = NativeCalls.submit(map, handle, null, SyncCommand(request))
        runtime.track(task).invokeOnCompletion(CompletionCallback(0, this, map))
        return
      }
      Checks.unreachable()
    }
  }

  /**
   * Clears pending frames, clears the in-flight generation and cancels any style session before
   * submitting. A native error is reported through onStyleFailed right away; on success, the
   * generation is recorded and StyleLoadJob receives it, so a load that is no longer current can
   * be recognised.
   */
  fun loadStyle(map: NativeMap, style: BaseStyle, generation: GenerationToken) {
    if (closed) {
      return
    }
    pendingFrames.clear()
    styleGeneration = null
    val task = try {
      styleSession?.cancel()
      when (style) {
        is DefaultBaseStyle -> NativeCalls.submit(map, map.handle, null, StyleCommand(24))
        is UriBaseStyle -> {
          val uri = style.uri
          NativeCalls.submit(map, map.handle, null, StyleUriCommand(uri, 17))
        }
        // This exception is not a NativeException, so it escapes to the caller instead of reaching
        // onStyleFailed.
        UnspecifiedBaseStyle -> throw IllegalStateException("UnspecifiedBaseStyle is never created")
      }
    } catch (e: NativeException) {
      onStyleFailed(generation, style, errorMessageOf(e), e)
      return
    }
    styleGeneration = generation
    val deferred = runtime.track(task)
    runtime.launch(StyleLoadJob(deferred, this, generation, style, map, null))
  }

  /**
   * Requires a style session. Visibility is updated only while that session is still current and
   * the active style is not retained. A switch into Live triggers a frame. Any failure other than
   * cancellation hides the map when the failing style is the active one, then rethrows.
   */
  suspend fun applyStyle(spec: StyleSpec): Boolean {
    val loader = styleLoader
    val state = styleState
    val session = checkNotNull(styleSession)
    try {
      val prepared = StyleLoader.prepare(session, spec)
      session.onReady(StyleTask(this, session, prepared, 8))
      val applied = loader.apply(session)
      if (styleSession === session) {
        val active = state.second as? ActiveStyle
        if (active == null || !active.retained) {
          val before = state.visibility()
          val changed = state.onStyleLoaded(session.style)
          hidePlaceholder()
          val live = MapVisibility.Live
          if (before != live && state.visibility() == live) {
            renderSessions.requestFrame()
          }
          if (changed) {
            runtime.postToMain(BoundCallback(8, this, session))
          }
        }
      }
      return applied
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      val style = session.style
      val active = state.second as? ActiveStyle
      if (active != null && active.style === style) {
        state.second = active.copy(retained = false)
        (state.third as VisibilityState).value = MapVisibility.Hidden
      }
      if (styleSession === session) {
        hidePlaceholder()
      }
      throw e
    }
  }

  /**
   * Each owner is released before its field is nulled, so no owner is dropped without a release.
   */
  fun clearCameraState() {
    val state = cameraState
    state.updateMatrices()
    state.gesture = null
    state.openProjector?.close()
    state.openProjector = null
    activeCameraOwner?.release()
    activeCameraOwner = null
    anchorValue = null
    pendingTransition?.owner?.release()
    pendingTransition = null
  }

  /**
   * The padding triple holds the requested spec, the last applied spec, and a one-off override.
   * Nothing is posted when the requested spec equals the applied one and there is no override.
   * Otherwise the requested spec is combined with the override or the current padding, recorded as
   * applied, and the override is consumed.
   */
  fun applyPendingPadding(map: NativeMap) {
    val state = cameraState
    val padding = state.padding
    // For example, after createMap stores a saved padding in third, the override is non-null, so
    // the next call applies it once and then clears it.
    val resolved: PaddingSpec? =
      if (padding.first as PaddingSpec == padding.second as PaddingSpec && padding.third as Padding? == null) {
        null
      } else {
        val position = state.current.position
        val requested = padding.first as PaddingSpec
        val override = padding.third as Padding?
        val spec = requested.combine(override ?: position.padding)
        padding.second = padding.first as PaddingSpec
        padding.third = null
        spec
      }
    val update = if (resolved != null) {
      CameraUpdate(options = NativeCameraOptions(insets = Geo.insetsOf(resolved)))
    } else {
      null
    }
    if (update == null) {
      return
    }
    NativeCalls.post(map, map.handle, map.cameraLane, CameraCommand(update, 0))
  }

  /**
   * Ignores a style equal to the current one. Otherwise it starts a new generation, downgrades a
   * visible map to Retained and shows the placeholder once. It cancels the style session and tells
   * the listener, then loads the style if a map exists.
   */
  fun setBaseStyle(style: BaseStyle) {
    if (style != baseStyle) {
      baseStyle = style
      val state = styleState
      state.first = GenerationToken(16)
      state.second = NoStyle
      if (state.visibility() != MapVisibility.Hidden) {
        (state.third as VisibilityState).value = MapVisibility.Retained
      }
      val generation = state.first as GenerationToken
      if (styleState.visibility() == MapVisibility.Retained && !placeholderShown) {
        val current = map
        if (current != null) {
          NativeCalls.post(current, current.handle, null, StyleCommand(20))
        }
        // Without a map nothing was posted, so the flag stays false and the placeholder can still
        // be shown once a map exists.
        placeholderShown = map != null
      }
      styleSession?.cancel()
      if (map != null) {
        listener.onStyleReset(this, null)
      }
      // If the listener re-entered setBaseStyle or the controller was closed, the token no longer
      // matches and this stale load is skipped.
      if (styleState.first as GenerationToken === generation && !closed) {
        val current = map
        if (current != null) {
          loadStyle(current, style, generation)
        }
      }
    }
  }

  /**
   * Concurrent callers await the same presentation. A dismiss that lands while waiting turns a
   * successful await into CancellationException, so callers do not proceed on a dismissed map.
   */
  suspend fun present(config: SurfaceConfig, ratio: Double) {
    if (closed) {
      throw CancellationException("The map state is closed")
    }
    if (presentation == null) {
      val deferred = CompletableDeferred<Result<Unit>>()
      presentation = deferred
      val previous = dismissal
      runtime.launch(PresentJob(deferred, this, previous, config, ratio, null))
    }
    val pending = checkNotNull(presentation)
    pending.await().getOrThrow()
    if (closed || !presented) {
      throw CancellationException("The presentation ended")
    }
  }

  /**
   * Resumes at once, as a no-op, when the controller is closed, the map is missing, or the owner
   * or guard is no longer valid. Otherwise the animation holds the continuation and resumes it
   * when it ends. The finally block marks the handle finished and decrements the tracker's running
   * count on every exit, including cancellation, so isBusy does not stay true.
   */
  suspend fun runAnimation(
    options: SymbolOptions,
    owner: CameraOwner? = null,
    guard: CameraGuard? = null,
    properties: Set<CameraProperty> = CameraProperty.entries.toSet(),
    block: Function3<NativeMap, CameraChange, Any?, Unit>,
  ) {
    var handle: AnimationHandle? = null
    try {
      suspendCancellableCoroutine<Unit> { continuation ->
        val map = this.map
        if (!closed && map != null) {
          val change = Ref.ObjectRef<CameraChange>()
          change.element = CameraChange.None
          if (continuation.isActive && (owner == null || owner.isActive()) && (guard == null || guard.isValid())) {
            if (owner != null) {
              val next = if (activeCameraOwner !== owner) {
                activeCameraOwner = owner
                anchorValue = null
                CameraChange.Started
              } else {
                CameraChange.Continued
              }
              if (presented) {
                listener.onCameraActive(this, true)
              }
              change.element = next
            }
            // Rechecked because the onCameraActive call above may have deactivated the owner or
            // invalidated the guard.
            if ((owner == null || owner.isActive()) && (guard == null || guard.isValid())) {
              handle = animations.start(map, options, continuation, properties, AnimationStep(change, block))
              return@suspendCancellableCoroutine
            }
          }
          if (continuation.isActive) {
            continuation.resume(Unit)
          }
        } else {
          if (continuation.isActive) {
            continuation.resume(Unit)
          }
        }
      }
    } finally {
      val started = handle
      if (started != null) {
        started.finished = true
        if (started.counted) {
          val tracker = started.tracker
          // onIdle fires only when the last counted animation ends, for example when the count
          // drops from 1 to 0.
          if (--tracker.running == 0) {
            tracker.onIdle()
          }
        }
      }
    }
  }

  suspend fun awaitLoaded() {
    loaded.await().getOrThrow()
  }

  /**
   * The order matters. The camera stops being ready and the style state is reset before render
   * sessions stop. map is set to null before disposal, so concurrent checks see no map. Disposal
   * runs under NonCancellable, so cancelling teardown cannot skip it. clearCameraState runs in
   * finally, so owners are released even when disposal throws.
   */
  suspend fun teardown(force: Boolean) {
    cameraState.ready = false
    if (styleSession != null) {
      host.post(ControllerCallback(this, 7))
    }
    styleSession?.cancel()
    styleSession = null
    pendingFrames.clear()
    styleGeneration = null
    val state = styleState
    state.first = GenerationToken(16)
    state.second = NoStyle
    if (state.visibility() != MapVisibility.Hidden) {
      (state.third as VisibilityState).value = MapVisibility.Retained
    }
    state.clear()
    renderSessions.stop(force)
    val camera = cameraState
    camera.updateMatrices()
    camera.gesture = null
    camera.openProjector?.close()
    camera.openProjector = null
    val current = map
    map = null
    placeholderShown = false
    try {
      if (current != null) {
        runtime.release(current)
        withContext(NonCancellable, MapDisposal(current, null, 14))
      }
    } finally {
      clearCameraState()
    }
  }

  @Suppress("UNCHECKED_CAST")
  suspend fun awaitFeatures(task: NativeTask): List<QueriedFeature>? {
    return try {
      task.await() as List<QueriedFeature>?
    } catch (e: NativeException) {
      val code = e.code
      if (code != NativeErrorCode.NotFound && code != NativeErrorCode.Unsupported) {
        throw e
      }
      emptyList()
    }
  }

  /**
   * Acts only for the current generation and only once, since a FailedStyle status is left alone,
   * and never for a retained active style. The status changes even after close, but placeholder,
   * listener and log side effects happen only while open.
   */
  fun onStyleFailed(generation: GenerationToken, style: BaseStyle, message: String, error: Throwable) {
    val state = styleState
    if (generation === state.first as GenerationToken) {
      if (state.second != FailedStyle) {
        val active = state.second as? ActiveStyle
        if (active == null || !active.retained) {
          state.second = FailedStyle
          (state.third as VisibilityState).value = MapVisibility.Hidden
          if (!closed) {
            hidePlaceholder()
            listener.onStyleFailed(this, message)
            if (logger != null) {
              MapLog.log(ErrorLevel, error, BoundCallback(7, style, message), MapLogCategory, null)
            }
            listener.onEvent(this, StyleError(message))
          }
        }
      }
    }
  }

  /**
   * Throws IllegalStateException when no map exists. Bearing and pitch are fixed at 0, and missing
   * center, zoom, bearing or pitch in the fitted options default to 0.
   */
  suspend fun cameraForGeometry(geometry: Geometry, padding: Padding?, extraPadding: Padding): CameraPosition? {
    val map = map ?: error("The map became unavailable during the geometry query")
    val json = GeoJsonFormat.json.encodeToString(geometry)
    val insets = cameraState.contentInsets()
    val options = fitCamera(map, 0.0, 0.0, padding, extraPadding, insets, NativeFitCall(map, json, null, 10))
      ?: return null
    val center = options.center
    return CameraPosition(
      if (center != null) Geo.toLngLat(center) else LngLat(0.0, 0.0),
      options.zoom ?: 0.0,
      options.bearing ?: 0.0,
      options.pitch ?: 0.0,
      Geo.paddingOf(options.insets ?: EdgeInsets(), insets),
    )
  }

  /**
   * Synchronous counterpart of runAnimation: block runs only when the map is visible, a map exists
   * and the owner is active both before and after onCameraActive.
   */
  fun withCamera(owner: CameraOwner?, block: (NativeMap, CameraChange) -> Unit) {
    if (isVisible()) {
      val map = map
      if (map != null) {
        var change = CameraChange.None
        if (owner == null || owner.isActive()) {
          if (owner != null) {
            change = if (activeCameraOwner !== owner) {
              activeCameraOwner = owner
              anchorValue = null
              CameraChange.Started
            } else {
              CameraChange.Continued
            }
            if (presented) {
              listener.onCameraActive(this, true)
            }
          }
          if (owner == null || owner.isActive()) {
            block(map, change)
            return
          }
        }
      }
    }
  }

  /**
   * The map starts at 1×1 at the current pixel ratio, and its surface callback is registered under
   * the runtime lock, keyed by the native handle address, unless the runtime is closed. Any
   * failure, cancellation included, releases the map and runs cleanup under NonCancellable before
   * rethrowing. After loading, the remembered settings and the base style are applied.
   */
  suspend fun createMap() {
    val factory = runtime.acquireFactory()
    val options = MapOptions(ViewSize(1u, 1u, pixelRatio), MapDefaults.resources)
    val created = NativeCalls.call(factory, factory.thread, NativeInvocation(8, options, factory)) as NativeMap
    try {
      val mapRuntime = runtime
      val callback = surfaceCallback
      val lock = mapRuntime.lock
      lock.lock()
      val registered = try {
        if (mapRuntime.closed) {
          false
        } else {
          mapRuntime.surfaceCallbacks[created.handle.address] = callback
          true
        }
      } finally {
        lock.unlock()
      }
      if (!registered) {
        throw IllegalStateException("The map runtime is closed")
      }
      created.loaded.await()
      map = created
    } catch (e: Throwable) {
      map = null
      runtime.release(created)
      withContext(NonCancellable, MapCleanup(e, created, null, 15))
      throw e
    }
    val state = cameraState
    val saved = savedPosition
    state.gesture = null
    val padding = state.padding
    // Resetting the applied spec and storing a non-zero saved padding as the override makes the
    // next applyPendingPadding apply that padding; the camera itself is posted with zero padding.
    padding.second = PaddingSpec()
    padding.third = saved?.padding?.takeIf { it != Padding.Zero }
    val position = saved?.copy(padding = Padding.Zero)
    val update = if (position != null) {
      CameraUpdate(options = Geo.cameraOptionsOf(position, state.contentInsets()))
    } else {
      null
    }
    if (update != null) {
      NativeCalls.post(created, created.handle, created.cameraLane, CameraCommand(update, 0))
    }
    val limits = cameraLimits
    if (limits != null) {
      applyCameraLimits(created, limits)
    }
    val settings = debugSettings
    if (settings != null) {
      applyDebugSettings(created, settings, true)
    }
    if (sceneOptions != SceneOptions.Default) {
      val scene = MapDefaults.sceneOf(sceneOptions)
      NativeCalls.post(created, created.handle, null, MapCommand(2, scene))
    }
    val style = baseStyle
    if (style != null) {
      // Uses the current generation token, so a setBaseStyle call arriving later supersedes this
      // load.
      loadStyle(created, style, styleState.first as GenerationToken)
    }
    renderSessions.requestFrame()
  }

  suspend fun createStyleSession(map: NativeMap): StyleSession {
    val mapRuntime = runtime
    val bridge = StyleBridge.create(map)
    return StyleSession(
      map,
      mapRuntime,
      bridge,
      ControllerCallback(this, 0),
      ControllerCallback(this, 1),
      this,
      CameraStep(24, this),
      ControllerCallback(this, 2),
    )
  }

  /**
   * The listener is swapped first, so the old listener gets no further callbacks. The dismiss job
   * receives both the previous dismissal and the cleared presentation, and this call waits for its
   * result.
   */
  suspend fun dismiss() {
    listener = detachedListener
    val previousPresentation = presentation
    presentation = null
    presented = false
    val deferred = CompletableDeferred<Result<Unit>>()
    val previous = dismissal
    dismissal = deferred
    runtime.launch(DismissJob(deferred, this, previous, previousPresentation, null))
    deferred.await().getOrThrow()
  }

  /**
   * An immediate cancel of the pending transition's own owner is done here by posting a native
   * cancel for its id. Any other case is delegated to owner.cancel.
   */
  fun cancelTransition(owner: CameraOwner, immediate: Boolean) {
    val transition = pendingTransition
    if (immediate && transition != null && transition.owner === owner) {
      pendingTransition = null
      val current = map
      if (current != null) {
        val id = transition.id
        NativeCalls.post(current, current.handle, null, CancelCommand(id, 8))
      }
      if (activeCameraOwner == null && presented) {
        listener.onCameraActive(this, false)
      }
      return
    }
    owner.cancel(TransitionCancel(this, owner, immediate, 5), immediate)
  }

  /**
   * Posts the hide command only if the placeholder was shown; the flag is cleared even when no map
   * exists.
   */
  fun hidePlaceholder() {
    if (placeholderShown) {
      placeholderShown = false
      val current = map
      if (current != null) {
        NativeCalls.post(current, current.handle, null, StyleCommand(18))
      }
    }
  }

  companion object {
    @JvmStatic
    fun applyCameraLimits(map: NativeMap, limits: CameraLimits) {
      val bounds = limits.bounds
      val nativeBounds = if (bounds != null) Geo.toNativeBounds(bounds) else null
      val unbounded = limits.bounds == null
      val native = NativeCameraLimits(
        nativeBounds,
        limits.minZoom,
        limits.maxZoom,
        limits.minPitch,
        limits.maxPitch,
        unbounded,
      )
      NativeCalls.post(map, map.handle, null, MapCommand(1, native))
    }

    @JvmStatic
    fun errorMessageOf(e: Throwable): String {
      val message = (e as? NativeException)?.details ?: e.message ?: ""
      if (message.isBlank()) {
        return "MapLibre failed to load the style"
      }
      return message
    }

    @JvmStatic
    fun durationOptions(duration: Duration): SymbolOptions {
      return SymbolOptions(duration.inWholeMilliseconds.toDouble())
    }
  }
}
