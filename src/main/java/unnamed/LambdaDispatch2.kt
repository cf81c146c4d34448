/*
 * Bundles many small callbacks into one Function1 whose body is chosen by an integer tag fixed at
 * construction. Each instance captures three values, and invoke casts them, together with its
 * single argument, to the types its branch expects, so a tag paired with values of other types
 * fails with ClassCastException only when invoked. Branches cover map camera zoom and padding
 * sync, native GeoJSON source creation, draw-scope swapping, lifecycle and camera observers, touch
 * forwarding, and list-content builders. Several branches return a disposer object, which suggests
 * they are meant as effect bodies whose result is later disposed.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View

import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraX
import androidx.camera.lifecycle.LifecycleCameraProviderImpl

import com.sollavik.ancode.common.ui_components.picker.onItemIndexSelected
import com.sollavik.ancode.common.ui_components.picker.onMonthYearIndexSelected
import com.sollavik.ancode.screen.plan.configureSelectingContent
import com.sollavik.ancode.screen.plan.configureWaitingContent
import com.sollavik.ancode.screen.plan.PayState
import com.sollavik.ancode.screen.plan.PlanOrderRecordsState
import com.sollavik.ancode.screen.plan.PlanState
import com.sollavik.ancode.screen.plan.buildRecordList
import com.sollavik.ancode.screen.plan.planScreenListContent

import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.SendChannel

import org.maplibre.nativeffi.internal.bindings.C
import org.maplibre.nativeffi.internal.memory.NativeMemory

/**
 * Runs one of several lambda bodies, selected by [tag], over three captured values.
 */
class LambdaDispatch2 : Function1<Any?, Any?> {
    /**
     * Selects which branch of invoke runs; values not matched by any numbered branch, including
     * negatives, fall through to the final else branch.
     */
    val tag: Int
    /**
     * The three captured slots have no fixed type; each branch reinterprets them, so the same slot
     * can hold a view in one tag and a string in another.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: MutableState2, second: ArrayList<*>, third: List<*>, flag: Boolean) {
        // Always tag 4, whose branch reads first as the state, second as the primary step list and
        // third as the extra step list.
        tag = 4
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * General form used by most tags; the caller must pass values matching the casts of the branch
     * for that tag.
     */
    constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    // The function argument is stored in the second slot.
    constructor(first: Any?, third: Any?, second: Function1<*, *>?, tag: Int) {
        this.tag = tag
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * The result type depends on the branch: Unit, a Boolean, a disposer, a created object, or
     * null when a branch reports a failure.
     */
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            // Delegates straight to the HTTP cache helper, passing the outgoing content, two
            // header lookup functions and the argument as a String.
            0 -> HttpCacheKt.a(
                first as OutgoingContent,
                second as (String) -> String?,
                third as (String) -> List<String>?,
                p1 as String,
            )

            // Wheel or scroll zoom: returns true only when a zoom step was actually applied, false
            // in every rejected case.
            1 -> {
                val holder = first as ConnectivityHolder
                val constraints = second as CameraConstraints
                val target = third as ScaleTarget
                val scroll = p1 as ScaleTarget2
                var zoomed = false
                // Nothing happens unless the holder is active and the controller reports ready.
                if (holder.isActive && (constraints as MapController).isReady()) {
                    val delta = scroll.delta
                    val camera = target.camera
                    val sensitivity = target.sensitivity
                    val tracker = target.tracker
                    val config = target.config
                    // Rejects disabled config, non-positive or non-finite sensitivity, and zero or
                    // non-finite delta; NaN fails the abs checks because every comparison with NaN
                    // is false.
                    if (config.enabled && !(sensitivity <= 0.0f) && Math.abs(sensitivity) <= Float.MAX_VALUE &&
                        delta != 0.0f && Math.abs(delta) <= Float.MAX_VALUE
                    ) {
                        // Scale is 2 raised to minus delta over sensitivity times config.factor;
                        // with delta 1, sensitivity 2 and factor 1 it is 2^-0.5, about 0.707,
                        // while delta -2 gives 2^1 = 2.
                        val factor = Math.pow(2.0, (-delta / sensitivity * config.factor).toDouble())
                        // Guards against an infinite or non-positive result before it reaches the
                        // camera.
                        if (Math.abs(factor) <= Double.MAX_VALUE && !(factor <= 0.0)) {
                            // A leftover session whose job is no longer active is cancelled first,
                            // so a dead job is not reused.
                            val running = tracker.current
                            if (running != null) {
                                val runningJob = running.job
                                if (runningJob != null && !runningJob.isActive()) {
                                    target.cancel()
                                }
                            }
                            (camera as MapController).stopCameraAnimation()
                            // Reuses the current session if one survived the check above,
                            // otherwise starts a new one; the job is then asserted non-null.
                            var session = tracker.current
                            if (session == null) {
                                session = tracker.start()
                            }
                            val job = session.job!!
                            if (!job.isActive()) {
                                target.cancel()
                            } else {
                                // The zoom and commit run on the session job; on any throwable the
                                // target is cancelled and the error rethrown, so a failed step
                                // never leaves a session open.
                                try {
                                    CameraZoom.zoomBy(camera, factor, null, job)
                                    tracker.commit(session, config.animationSpec)
                                    zoomed = true
                                } catch (e: Throwable) {
                                    target.cancel()
                                    throw e
                                }
                            }
                        }
                    }
                }
                zoomed
            }

            // Applies an on/off toggle: off resets the holder and drops queued events before
            // refresh, and also cancels the scale target and stops the animator.
            2 -> {
                val handler = first as ConnectivityHolder
                val absScale = second as ScaleTarget
                val fragment = third as CameraAnimator
                val online = (p1 as ToggleState) as ToggleStateImpl
                handler.isActive = online.isOn()
                if (!handler.isActive) {
                    handler.reset()
                    handler.pendingEvents.clear()
                }
                handler.refresh()
                if (!online.isOn()) {
                    absScale.cancel()
                    fragment.stop()
                }
                Unit
            }

            // Runs content against the host while temporarily pointing the host and its draw
            // params at the incoming draw scope.
            3 -> {
                val host = first as ScreenContentLambda17
                val canvasScope = host.drawScope
                val onDrawWithContent = third as DrawHost
                val content = second as (ScreenContentLambda17) -> Unit
                val scope = p1 as DrawingScope
                // The previous host is saved so the outer finally can restore it even if content
                // throws.
                val originalHost = host.currentHost
                host.currentHost = onDrawWithContent
                try {
                    val newDensity = scope.drawContext().getDensity()
                    val newLayoutDirection = scope.drawContext().getLayoutDirection()
                    val canvas = scope.drawContext().currentCanvas()
                    val newSize = scope.drawContext().currentSize()
                    val newLayer = scope.drawContext().currentGraphicsLayer()
                    // Density, direction, canvas, size and layer of the host are captured before
                    // being overwritten, and the inner finally writes each back in the same set.
                    val density = canvasScope.drawParams.getDensity()
                    val layoutDirection = canvasScope.drawParams.getLayoutDirection()
                    val originalCanvas = canvasScope.drawParams.currentCanvas()
                    val originalSize = canvasScope.drawParams.currentSize()
                    val params = canvasScope.drawParams
                    val originalGraphicsLayer = params.graphicsLayer
                    params.updateDensity(newDensity)
                    params.updateLayoutDirection(newLayoutDirection)
                    params.updateCanvas(canvas)
                    params.updateSize(newSize)
                    params.graphicsLayer = newLayer
                    // Canvas save and restore bracket the content so transforms or clips it
                    // applies do not leak to later drawing.
                    canvas.save()
                    try {
                        content.invoke(host)
                    } finally {
                        canvas.restore()
                        val restored = canvasScope.drawParams
                        restored.updateDensity(density)
                        restored.updateLayoutDirection(layoutDirection)
                        restored.updateCanvas(originalCanvas)
                        restored.updateSize(originalSize)
                        restored.graphicsLayer = originalGraphicsLayer
                    }
                } finally {
                    host.currentHost = originalHost
                }
                Unit
            }

            // Runs every step of both lists with the scope's measuring flag set, then clears the
            // flag and reads the state value.
            4 -> {
                val state = first as MutableState2
                val steps = second as ArrayList<*>
                val extraSteps = third as List<*>
                val scope = p1 as LayoutScope
                // The flag is cleared only after both loops finish; if a step throws it stays
                // true, since there is no finally here.
                scope.measuring = true
                val size = steps.size
                for (index in 0 until size) {
                    (steps[index] as MeasureStep).measure(scope)
                }
                val extraSize = extraSteps.size
                for (index in 0 until extraSize) {
                    (extraSteps[index] as MeasureStep).measure(scope)
                }
                scope.measuring = false
                // The value itself is discarded; only the read happens.
                state.getValue()
                Unit
            }

            // Forwards to the camera provider helper with the provider, CameraX instance and
            // context; the argument is cast to Void and may be null.
            5 -> LifecycleCameraProviderImpl.d(
                first as LifecycleCameraProviderImpl,
                second as CameraX,
                third as Context,
                p1 as Void?,
            )

            // Lifecycle effect: adds an observer to the owner's lifecycle and returns a disposer
            // holding the owner, observer and a shared reference cell.
            6 -> {
                val owner = first as LifecycleHost
                val adapter = third as LifecycleOwnerAdapter
                val run = second as (Any?) -> Unit
                p1 as DisposableScope?
                val disposeRef = Ref.ObjectRef<Any?>()
                val observer = LifecycleEffectObserver(adapter, disposeRef, run, 0)
                owner.getLifecycle().addObserver(observer)
                EffectDisposer(owner, observer, disposeRef, 2)
            }

            // Same pattern as tag 6, but with a lifecycle state adapter and variant 1 for the
            // observer and variant 3 for the disposer.
            7 -> {
                val owner = first as LifecycleHost
                val adapter = third as LifecycleStateAdapter
                val run = second as (Any?) -> Unit
                p1 as DisposableScope?
                val disposeRef = Ref.ObjectRef<Any?>()
                val observer = LifecycleEffectObserver(adapter, disposeRef, run, 1)
                owner.getLifecycle().addObserver(observer)
                EffectDisposer(owner, observer, disposeRef, 3)
            }

            // Creates a location permission manager bound to the application context held by the
            // event bus and to the coroutine scope passed in.
            8 -> {
                val eventBus = first as ChatEventBus
                val blockingRequestThread = second as PayScreenLocation
                val runRequest = third as RequestCallback
                val requestScope = p1 as CoroutineScope
                val context = eventBus.appHolder.context
                LocationPermissionManager(context, blockingRequestThread, runRequest, requestScope)
            }

            // Builds a native GeoJSON source options struct in frame memory and asks the native
            // map to add a source with the given id and data.
            9 -> {
                val sourceId = first as String
                val options = second as GeoJsonSourceOptions
                val geoJson = third as String
                val frame = p1 as MapFrameHandle
                val mapPointer = frame.mapPointer
                val idPointer = frame.toNativeString(sourceId)
                // Struct size and alignment depend on the native layout; the size is also written
                // as the leading int at offset 0 of the struct.
                val structSize = NativeLayout.pick(72, 80, 68)
                val base = frame.allocate(NativeLayout.pick(8, 8, 4), structSize)
                NativeMemory.putInt(base, NativeLayout.pick(72, 80, 68))
                // Each optional field that is set adds its bit to the flags word at offset 4.
                var flags = 0u
                // Each optional number is converted to a double and written only when present, at
                // offsets 8, 16, 24 and 32, setting bits 1, 2, 4 and 8.
                val firstNumber = options.firstNumber
                if (firstNumber != null) {
                    val value = firstNumber.toDouble()
                    flags = 1u
                    NativeMemory.putDouble(8L + base, value)
                }
                val secondNumber = options.secondNumber
                if (secondNumber != null) {
                    val value = secondNumber.toDouble()
                    flags = flags or 2u
                    NativeMemory.putDouble(16L + base, value)
                }
                val thirdNumber = options.thirdNumber
                if (thirdNumber != null) {
                    val value = thirdNumber.toDouble()
                    flags = flags or 4u
                    NativeMemory.putDouble(24L + base, value)
                }
                val fourthNumber = options.fourthNumber
                if (fourthNumber != null) {
                    val value = fourthNumber.toDouble()
                    flags = flags or 8u
                    NativeMemory.putDouble(32L + base, value)
                }
                // The payload field is written unconditionally and sets no flag bit.
                frame.writeField(40L + base, options.payload)
                // Count fields use layout-dependent offsets and flag bits 0x10 and 0x20; the large
                // count is written as a long with bit 0x40.
                val firstCount = options.firstCount
                if (firstCount != null) {
                    val value = firstCount.toInt()
                    flags = flags or 0x10u
                    NativeMemory.putInt(NativeLayout.pick(48, 56, 48) + base, value)
                }
                val secondCount = options.secondCount
                if (secondCount != null) {
                    val value = secondCount.toInt()
                    flags = flags or 0x20u
                    NativeMemory.putInt(NativeLayout.pick(52, 60, 52) + base, value)
                }
                val largeCount = options.largeCount
                if (largeCount != null) {
                    val value = largeCount.toLong()
                    flags = flags or 0x40u
                    NativeMemory.putLong(NativeLayout.pick(56, 64, 56) + base, value)
                }
                // Booleans are stored as one byte, 1 or 0, with bits 0x80 and 0x100; setting only
                // the first number and the second toggle gives flags 0x101, that is 257.
                val firstToggle = options.firstToggle
                if (firstToggle != null) {
                    val value = if (firstToggle) 1 else 0
                    flags = flags or 0x80u
                    NativeMemory.putByte(NativeLayout.pick(64, 72, 64) + base, value.toByte())
                }
                val secondToggle = options.secondToggle
                if (secondToggle != null) {
                    val value = if (secondToggle) 1 else 0
                    flags = flags or 0x100u
                    NativeMemory.putByte(NativeLayout.pick(65, 73, 65) + base, value.toByte())
                }
                // Flags are written last, after every optional field has been decided.
                NativeMemory.putInt(4L + base, flags.toInt())
                // The native call writes its status through the frame's status pointer, and
                // checkStatus turns that status into a result or an error.
                MapFrameHandle.checkStatus(
                    C.mln_map_add_geo_json_source(
                        mapPointer,
                        idPointer,
                        base,
                        frame.toNativeString(geoJson),
                        frame.statusPointer,
                        MapFrameHandle.errorHandler(),
                    )
                )
                Unit
            }

            // Pushes map view options into the controller, changing native state only for values
            // that differ from what the controller already holds.
            10 -> {
                val map = first as MapState
                val geometry = second as MapViewOptions
                val updateCamera = third as MapRenderer2
                val online = p1 as FlowSource
                // A disposed map is left untouched and the branch returns Unit.
                if (map.isDisposed()) {
                    Unit
                } else {
                    val padding = geometry.padding
                    val owner = online as MapController
                    val direction = owner.layoutDirection
                    val start = padding.startPadding(direction)
                    val top = padding.topPadding()
                    val end = padding.endPadding(direction)
                    val bottom = padding.bottomPadding()
                    val contentPadding = owner.contentPadding
                    val paddingHolder = contentPadding.holder
                    // The padding rectangle is built in top, start, bottom, end order, with start
                    // and end resolved for the controller's layout direction.
                    val rect = NativePadding(0.0 + top, 0.0 + start, 0.0 + bottom, 0.0 + end)
                    // Native padding is reapplied only when the rectangle changed and there is a
                    // native map with active content padding.
                    if ((paddingHolder.current as NativePadding?) != rect) {
                        paddingHolder.current = rect
                        val runtime2 = owner.nativeMap
                        if (runtime2 != null && owner.contentPadding.active) {
                            owner.applyPadding(runtime2)
                        }
                    }
                    val uiSettings = geometry.uiSettings
                    // UI settings reach the native map only on change and only once a native map
                    // exists.
                    if (uiSettings != owner.uiSettings) {
                        owner.uiSettings = uiSettings
                        val runtime3 = owner.nativeMap
                        if (runtime3 != null) {
                            MapController.applyUiSettings(runtime3, uiSettings)
                        }
                    }
                    val border = geometry.ornaments
                    if (null as Any? != null) {
                        owner.styleSession.invalidate()
                    }
                    // The placement change flag is computed before the stored placement is
                    // overwritten, then passed so ornaments are applied with knowledge of whether
                    // placement moved.
                    val previousPlacement = owner.ornamentPlacement
                    val placement = OrnamentPlacement.standard
                    val changed = previousPlacement != placement
                    owner.ornamentPlacement = placement
                    owner.ornaments = border
                    val runtime4 = owner.nativeMap
                    if (runtime4 != null) {
                        owner.applyOrnaments(runtime4, border, changed)
                    }
                    // A new primary ornament is converted and sent to the native map as an action
                    // on the map's dispatcher.
                    val insets = geometry.ornaments.primaryOrnament
                    if (insets != owner.primaryOrnament) {
                        owner.primaryOrnament = insets
                        val runtime5 = owner.nativeMap
                        if (runtime5 != null) {
                            val nativeOrnament = MapControllerSupport.convertOrnament(insets)
                            MapTasks.launchOn(runtime5, runtime5.dispatcher, null, NativeMapAction(2, nativeOrnament))
                        }
                    }
                    val owningState = updateCamera.state
                    val reservedToken = updateCamera.reservedToken
                    // Without a reserved token the branch reports that the presentation is not
                    // reserved and returns null.
                    if (reservedToken != null) {
                        val token = reservedToken.value
                        val compatibilityController = owningState.presentation
                        val presentationOwner = compatibilityController.owner
                        compatibilityController.checkState()
                        val released = compatibilityController.released
                        // Once the presentation is released nothing further is attached, yet the
                        // branch still returns Unit.
                        if (!released.get()) {
                            val op = compatibilityController.reservation
                            val presentationToken = if (op != null) PresentationToken(op.token) else null
                            // The reservation must exist, carry the same token and not be
                            // cancelled; otherwise a failure is reported and invoke returns null
                            // immediately.
                            if (presentationToken == null || presentationToken.value != token || op!!.cancelled) {
                                MapErrors.reportFailure("The map presentation reservation is no longer current")
                                return null
                            }
                            val compatibilityHandler = presentationOwner.attachments
                            val attached = compatibilityHandler.current()
                            // Attaches only when the target differs from the current attachment
                            // and the controller lets this source claim it.
                            if (attached?.target !== online && compatibilityController.claim(online)) {
                                // Cancellation is rethrown, while any other exception from prepare
                                // is reported as an attach failure and the branch continues.
                                try {
                                    compatibilityHandler.prepare(online)
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    presentationOwner.errorReporter.reportAttachFailure(online, e.message)
                                }
                                // State is checked again after prepare, because release or a new
                                // reservation may have happened meanwhile.
                                if (!released.get() && compatibilityController.reservation === op && !op!!.cancelled) {
                                    compatibilityHandler.scheduler.cancelPending()
                                    // Pending work is cancelled first; a leftover attachment
                                    // afterwards is treated as a failure, so two attachments never
                                    // coexist.
                                    if (compatibilityHandler.current() != null) {
                                        MapErrors.reportFailure("The previous map attachment was not invalidated")
                                        return null
                                    }
                                    // The new holder is published as the attachment state, and an
                                    // attach event is emitted before onAttached is called with the
                                    // token and source.
                                    val runtime6 = CameraHolder(compatibilityHandler, token, online)
                                    (compatibilityHandler.attachmentState as ObservableState).setValue(runtime6)
                                    compatibilityHandler.attachmentEvents.setValue(CameraHolder2(runtime6, 6))
                                    compatibilityHandler.onAttached(token, online)
                                }
                            }
                        }
                        Unit
                    } else {
                        MapErrors.reportFailure("The map presentation is not reserved")
                        null
                    }
                }
            }

            // Restores a saved camera from a list of exactly nine numbers; any other size is
            // reported as invalid and yields null.
            11 -> {
                val styleRuntime = first as MapRuntime2
                val style = second as StyleSource
                val positionMapper = third as (Any?, Any?) -> Unit
                val positionValues = p1 as List<*>
                if (positionValues.size == 9) {
                    // Order is zoom, latitude, longitude, tilt, bearing, then padding start, top,
                    // end and bottom; a non-Number entry throws ClassCastException.
                    val zoom = (positionValues[0] as Number).toDouble()
                    val latitude = (positionValues[1] as Number).toDouble()
                    val longitude = (positionValues[2] as Number).toDouble()
                    val center = LatLngTarget(latitude, longitude)
                    val tilt = (positionValues[3] as Number).toDouble()
                    val bearing = (positionValues[4] as Number).toDouble()
                    val paddingStart = (positionValues[5] as Number).toDouble().toFloat() + 0.0f
                    val paddingTop = (positionValues[6] as Number).toDouble().toFloat() + 0.0f
                    val paddingEnd = (positionValues[7] as Number).toDouble().toFloat() + 0.0f
                    val paddingBottom = (positionValues[8] as Number).toDouble().toFloat() + 0.0f
                    val insets = CameraInsets(paddingStart, paddingTop, paddingEnd, paddingBottom)
                    val state = styleRuntime.restore(
                        style,
                        CameraPosition(center, bearing, zoom, tilt, insets),
                        positionMapper,
                    )
                    // The restored state must carry a camera; a null camera throws
                    // NullPointerException instead of returning the state.
                    state.camera!!
                    state
                } else {
                    MapErrors.reportInvalid("Invalid saved camera position")
                    null
                }
            }

            // Requests a frame, runs the render callback at once, and returns a dispose action
            // over the captured camera state.
            12 -> {
                val display = first as MapController
                val renderMap = second as () -> Unit
                val cameraUpdater = third as MutableState2
                p1 as DisposableScope
                display.frameSync.requestFrame()
                renderMap.invoke()
                DisposeAction(22, cameraUpdater)
            }

            // Takes an optional throwable as the completion cause and hands the forwarding of it
            // to the deferreds onto the runtime's dispatcher.
            13 -> {
                val dispatcher = first as MapRuntime
                val native = second as CompletableDeferred<*>
                val result = third as Deferred<*>
                val error = p1 as Throwable?
                val task = CompletionForwarder(error, native, result, 10)
                dispatcher.dispatcher.dispatch(EmptyCoroutineContext, RunnableWrapper(8, task))
                Unit
            }

            // Completion handler for a style load: a non-null throwable leaves the maps untouched
            // and returns early.
            14 -> {
                val handle = first as StyleController
                val styleRuntime = second as String
                val source = third as SessionController2?
                if (p1 as Throwable? != null) {
                    Unit
                } else {
                    val sessions = handle.activeSessions
                    val pending = handle.pendingLoads
                    // The session is removed only if the map still holds this exact instance, so a
                    // newer session registered under the same key is kept.
                    if (sessions.get(styleRuntime) === source) {
                        handle.activeSessions.remove(styleRuntime)
                    }
                    // The source is closed whether or not it was still the registered one.
                    source?.close()
                    if (pending.get(styleRuntime) == null) {
                        pending.remove(styleRuntime)
                    }
                    Unit
                }
            }

            // Delegates to the picker handler with the item list, the selection callback, the
            // index holder and the possibly null selected index.
            15 -> onItemIndexSelected(
                first as List<*>,
                second as (Any?) -> Unit,
                third as ObservableIntValue,
                p1 as Int?,
            )

            // Delegates to the month and year picker handler with a two-argument callback and two
            // index holders.
            16 -> onMonthYearIndexSelected(
                first as (Any?, Any?) -> Unit,
                second as ObservableIntValue,
                third as ObservableIntValue,
                p1 as Int?,
            )

            // For a key found in the set, collects its send channel or channels into the shared
            // list, creating the list lazily on first use.
            17 -> {
                val indices = first as Set<Any?>
                val lazyItems = second as SparseObjectMap
                val droppedItems = third as Ref.ObjectRef<Any?>
                if (indices.contains(p1)) {
                    // An entry is either a single channel or a slot set holding several channels.
                    val entry = lazyItems.channelsByKey.find(p1)
                    if (entry != null) {
                        if (entry is MutableSlotSet) {
                            val elements = entry.elements
                            val metadata = entry.metadata
                            // Metadata is scanned in 8-byte words; the final word is excluded from
                            // the scan, so a one-word array means no groups.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // A metadata byte below 0x80 marks an occupied slot.
                                    if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                        // Every word before the last scans 8 slots; the last scans
                                        // 7, since for group equal to lastGroup the inverted
                                        // difference is -1 and its sign bit gives 1.
                                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            if ((0xffL and slots) < 128L) {
                                                // Slot index is group times 8 plus slot, so slot 3
                                                // of group 2 reads element 19.
                                                val channel = elements[(group shl 3) + slot] as SendChannel<*>
                                                var items = droppedItems.element
                                                if (items == null) {
                                                    items = ArrayList<Any?>()
                                                    droppedItems.element = items
                                                }
                                                (items as MutableList<Any?>).add(channel)
                                            }
                                            // Shifting by 8 moves the next slot's metadata byte
                                            // into the low position.
                                            slots = slots shr 8
                                        }
                                        // Only the last word yields a count of 7, so this break
                                        // ends the scan after it.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // A lone entry is added directly as a single channel.
                            val channel = entry as SendChannel<*>
                            var items = droppedItems.element
                            if (items == null) {
                                items = ArrayList<Any?>()
                                droppedItems.element = items
                            }
                            (items as MutableList<Any?>).add(channel)
                        }
                    }
                }
                Unit
            }

            // Schedules a frame for the handle, passing the optional long argument, the frame
            // request and the callback.
            18 -> {
                val state = first as MapFrameHandle
                val keepAlive = third as FrameRequest
                val key = second as (Any?) -> Unit
                MapTasks.scheduleFrame(state, p1 as Long?, keepAlive, key)
                Unit
            }

            // Sets the drawer scale to the progress fraction clamped into 0..1 times the
            // renderer's max value, so a fraction of 1.4 gives exactly maxValue.
            19 -> {
                val composition = first as MapRenderer
                val logicalSize = second as ProgressSpec
                val lottieColor = third as ProgressState
                val drawerState = p1 as LottieDrawerState
                val maxValue = composition.maxValue
                logicalSize as ProgressSpecImpl
                drawerState.applyScale(
                    lottieColor.fraction().coerceIn(0.0f, 1.0f).coerceIn(0.0f, 1.0f) * maxValue
                )
                Unit
            }

            // Sets the semantics label, and adds a primary action only while the update action
            // reports enabled.
            20 -> {
                val semanticsState = first as String
                val hasStartPreviousExtraInfo = second as ModelUpdateAction
                val nodeToEndPrevious = third as CoroutineScope
                val semantic = p1 as EventDispatcher
                SemanticsSetters.setLabel(semanticsState, semantic)
                if (hasStartPreviousExtraInfo.isEnabled()) {
                    val interceptor = TaggedAction(12, hasStartPreviousExtraInfo, nodeToEndPrevious)
                    semantic.put(SemanticsKeys.primaryAction, SemanticsAction(null, interceptor))
                }
                Unit
            }

            // Registers the handler once per state source and returns a disposer; a second
            // registration fails through failState and the branch yields null.
            21 -> {
                val registeredObj = first as StateSource
                val predictiveBackOwner = second as AngleState
                val d = third as Dismissable
                p1 as DisposableScope?
                if (registeredObj.registeredHandler == null) {
                    registeredObj.registeredHandler = predictiveBackOwner
                    Dismissable.register(d, predictiveBackOwner)
                    HandlerDisposer(7, predictiveBackOwner, registeredObj)
                } else {
                    Preconditions2.failState(
                        "NavigationEventState '",
                        registeredObj,
                        "' is already registered with a NavigationEventHandler '",
                        predictiveBackOwner,
                        "'."
                    )
                    null
                }
            }

            // Creates a notification permission requester from the host's application context, the
            // request config, the callback and the scope.
            22 -> {
                val screen = first as NotificationScreenHost
                val attachedNode = second as NotificationRequestConfig
                val position = third as RequestCallback
                val screenRequestScope = p1 as CoroutineScope
                val context = screen.appHolder.context
                NotificationPermissionRequester(context, attachedNode, position, screenRequestScope)
            }

            // Builds the selecting-state list content for the pay screen into the given list
            // scope.
            23 -> {
                val owner = first as PayState
                val formatPrice = second as (Function1<Any?, String>)
                val healthBadge = third as Function0<Unit>
                val wideLayout = p1 as ListScope
                configureSelectingContent(owner, formatPrice, healthBadge, wideLayout)
            }

            // Builds the waiting-state list content for the pay screen with its two action
            // callbacks.
            24 -> {
                val viewModel = first as PayState
                val onSelectPaymentMethod = second as Function0<Unit>
                val onShowPayAgreement = third as Function0<Unit>
                val wideLayout = p1 as ListScope
                configureWaitingContent(viewModel, onSelectPaymentMethod, onShowPayAgreement, wideLayout)
            }

            // Builds the order record list with the copy and refund callbacks.
            25 -> {
                val allRecords = first as PlanOrderRecordsState
                val copyTextToClipboard = second as (Function1<Any?, Unit>)
                val refund = third as (Function2<Any?, Any?, Unit>)
                val recordsLayout = p1 as ListScope
                buildRecordList(allRecords, copyTextToClipboard, refund, recordsLayout)
            }

            // Builds the plan screen list with the expand and back callbacks.
            26 -> {
                val owner = first as PlanState
                val onExpand = second as Function1<Any?, Unit>
                val onBack = third as Function0<Unit>
                val wideLayout = p1 as ListScope
                planScreenListContent(owner, onExpand, onBack, wideLayout)
            }

            // Forwards touch events from an overlay view to the original view, except a down event
            // that lands inside the stored hit rectangle.
            27 -> {
                val originalView = first as View
                val overlayView = second as View
                val hitRectInRoot = third as MutableState2
                val event = p1 as MotionEvent
                // The rectangle is read from state at each event, so it follows the latest layout.
                val maplibreRect = hitRectInRoot.getValue() as FloatRect
                val x = event.x
                val y = event.y
                val xBits = x.toRawBits().toLong()
                var dispatched = false
                // The touch point is packed with x in the high and y in the low 32 bits.
                if (!maplibreRect.contains((y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)) ||
                    event.action != 0
                ) {
                    val maplibreLocation = intArrayOf(0, 0)
                    val composeLocation = intArrayOf(0, 0)
                    originalView.getLocationOnScreen(maplibreLocation)
                    overlayView.getLocationOnScreen(composeLocation)
                    // Offsetting by the overlay's screen position minus the original's moves
                    // coordinates into the original view's frame; an overlay 100 px lower shifts y
                    // by +100.
                    event.offsetLocation(
                        (composeLocation[0] - maplibreLocation[0]).toFloat(),
                        (composeLocation[1] - maplibreLocation[1]).toFloat(),
                    )
                    dispatched = originalView.dispatchTouchEvent(event)
                }
                // Returns whether the original view handled the event, and false when the event
                // was kept.
                dispatched
            }

            // Registers a saved-state host under a key and returns a disposer for it; a key
            // already present fails through failArgument and yields null.
            28 -> {
                val navHost = first as MapStateManager
                val key = second
                val d = third as SavedStateHost
                p1 as DisposableScope?
                val entries = navHost.entries
                if (!entries.containsKey(key)) {
                    // Any pending removal for the key is cancelled before the entry is stored, so
                    // re-adding a key that is being removed keeps it.
                    navHost.pendingRemovals.remove(key)
                    entries.put(key, d)
                    EffectDisposer(navHost, key, d, 6)
                } else {
                    Preconditions2.failArgument("Key ", key, " was used multiple times ")
                    null
                }
            }

            else -> {
                // Observes torch and zoom state of the current camera with the owner's lifecycle,
                // and returns a disposer holding both observers.
                val owner = first as LifecycleHost
                val cameraState = second as MutableState2
                val listener = third as CameraStateListener
                p1 as DisposableScope
                // With no camera, or no camera info, neither observer is attached, yet a disposer
                // is still returned with a null info.
                val camera = cameraState.getValue() as Camera?
                var info: CameraInfo? = null
                if (camera != null) {
                    info = camera.cameraInfo
                }
                val torchObserver = CameraStateObserver(listener, 0)
                val zoomObserver = CameraStateObserver(listener, 1)
                // Each state is observed only when present, so one can be attached without the
                // other.
                if (info != null) {
                    val torchState = info.torchState
                    if (torchState != null) {
                        torchState.observe(owner, torchObserver)
                    }
                }
                if (info != null) {
                    val zoomState = info.zoomState
                    if (zoomState != null) {
                        zoomState.observe(owner, zoomObserver)
                    }
                }
                EffectDisposer(info, torchObserver, zoomObserver, 7)
            }
        }
    }
}
