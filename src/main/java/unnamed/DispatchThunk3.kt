/*
 * Packs a small piece of deferred work into one zero-argument function object: the integer kind
 * picks a branch in invoke, and the two captured operands are cast to whatever that branch
 * expects. Callers build an instance with the kind and both operands, then call it later; the
 * secondary constructor fixes kind 14. Branches either forward to another method, build a message
 * string, or change the captured objects and return Unit. A kind paired with operands of the wrong
 * types fails at the cast inside its branch.
 */
package unnamed

import android.media.AudioRecord
import android.os.Build
import android.view.KeyEvent
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.pipe.CameraMetadata
import androidx.camera.camera2.pipe.compat.ActiveCamera
import androidx.compose.ui.platform.AndroidComposeView
import com.sollavik.ancode.api_contract.vo.VersionUpgradeVO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.feature.auth.screen.selectIndex
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage1
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage5
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.`BleOperationViewModel$batteryDataListener$1`
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.`BleOperationViewModel$deviceFunctionListener$1`
import com.sollavik.ancode.feature.iot.antong.AnTongOperationViewModel
import com.sollavik.ancode.feature.iot.antong.DeviceInfo
import com.sollavik.ancode.handleVersionUpgrade
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A zero-argument function whose behaviour is chosen by [kind], working on the two captured values.
 */
class DispatchThunk3(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Stores the callback as first and the index as second, the reverse of the parameter order,
     * because branch 14 reads them that way.
     */
    constructor(
        index: Int?,
        onSelect: (Int?) -> Unit,
    ) : this(14, onSelect, index)

    /**
     * Casts to generic function and collection types check only the outer type at run time, so a
     * wrong element type shows up later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch returns a value; a kind outside 0 to 28 falls through to the last branch.
        when (kind) {
            0 -> {
                return ActiveCamera.a(first as (Any?) -> Unit, second as ActiveCamera)
            }

            1 -> {
                return AeFpsRangeLegacyQuirk.a(first as CameraMetadata, second as AeFpsRangeLegacyQuirk)
            }

            2 -> {
                val viewModel = first as AnTongOperationViewModel
                val deviceInfo = second as DeviceInfo
                return AnTongOperationViewModel.describeDeviceInfo(viewModel, deviceInfo)
            }

            // Kinds 3 to 5 only build message text for a failed recording setup; none of them logs
            // or throws.
            3 -> {
                val format = first as RecordFormat
                val errorText = (second as Throwable).message
                return "Encoding not supported for format $format: $errorText"
            }

            4 -> {
                val format = first as RecordFormat
                val recorderRef = second as Ref.ObjectRef<AudioRecord>
                val recorder = recorderRef.element
                // The recorder is read from the shared ref when invoked, not when built, so the
                // text reports whichever recorder was last stored there.
                return "AudioRecord not initialized for format $format (state=${recorder.state})"
            }

            5 -> {
                val format = first as RecordFormat
                val message = (second as Exception).message
                return "Failed to prepare recording with format $format: $message"
            }

            6 -> {
                val view = first as AndroidComposeView
                val event = second as KeyEvent
                return AndroidComposeView.e(view, event)
            }

            // Compares each axis value with the last one seen; if either moved, it refreshes the
            // screen bounds of the primary and secondary nodes, redraws the view, caches the axes
            // for the selected node and reports that node, then stores the new values as the
            // baseline.
            7 -> {
                val callbacks = first as DelegatedTransition
                val item = second as TrackArtistSlice
                val trackSelected = callbacks.firstAxis
                val artistSelected = callbacks.secondAxis
                val selectedTrackId = callbacks.firstOldValue
                val selectedArtistId = callbacks.secondOldValue

                // An axis with no value or no baseline counts as unmoved; e.g. a value of 12.5
                // against a baseline of 10 gives a delta of 2.5, which triggers the refresh.
                val trackDelta =
                    if (trackSelected != null && selectedTrackId != null) {
                        trackSelected.value() - selectedTrackId
                    } else {
                        0f
                    }
                val artistDelta =
                    if (artistSelected != null && selectedArtistId != null) {
                        artistSelected.value() - selectedArtistId
                    } else {
                        0f
                    }

                if (trackDelta != 0f || artistDelta != 0f) {
                    val selectedId = item.toViewId(callbacks.nodeId)
                    (item.currentNodes().get(item.primaryId) as SemanticsTreeNode?)?.let { orderReport ->
                        try {
                            // A bounds update that throws IllegalStateException is skipped, so one
                            // failing node does not stop the other from being refreshed.
                            item.primaryNodeInfo?.let { it.info.setBoundsInScreen(item.boundsInScreen(orderReport)) }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    (item.currentNodes().get(item.secondaryId) as SemanticsTreeNode?)?.let { axisReport ->
                        try {
                            item.secondaryNodeInfo?.let { it.info.setBoundsInScreen(item.boundsInScreen(axisReport)) }
                        } catch (e: IllegalStateException) {
                            // ignored
                        }
                    }
                    // The view is invalidated whether or not either bounds update succeeded.
                    item.view.invalidate()
                    (item.currentNodes().get(selectedId) as SemanticsTreeNode?)?.let { orderReport ->
                        orderReport.node?.layoutNode?.let { marble ->
                            if (trackSelected != null) item.firstAxisCache.put(selectedId, trackSelected)
                            // Only non-null axes are cached, keyed by the mapped view id, so a
                            // missing axis leaves any earlier cache entry in place.
                            if (artistSelected != null) item.secondAxisCache.put(selectedId, artistSelected)
                            item.onNodeChanged(marble)
                        }
                    }
                }

                // Baselines are stored even when nothing moved; on the first call they are null,
                // so there is no refresh and only the baseline is set.
                if (trackSelected != null) {
                    callbacks.firstOldValue = trackSelected.value()
                }
                if (artistSelected != null) {
                    callbacks.secondOldValue = artistSelected.value()
                }
                return Unit
            }

            8 -> {
                val output = first as Promise
                val plan = second as DispatchThunk3
                // The pending count drops before the wrapped thunk runs, so it is lowered even if
                // that thunk throws.
                output.pendingCount.getAndAdd(-1)
                return plan.invoke()
            }

            9 -> {
                // The promise is switched to its unbuffered state before the emitter runs, and the
                // emitter's result is returned as is.
                val promise = first as Promise
                val emitter = second as () -> Any?
                promise.enterUnbuffered()
                return emitter()
            }

            10 -> {
                // Builds the error text for a map that cannot be presented, explaining the backend
                // mismatch when no offered bridge matches a supported backend.
                val supportedBridges = first as Set<RenderBackend>
                val selectedBridge = second as BackendId
                val renderer = RenderBackend.OpenGl
                // Only one bridge, built from the selected backend, is offered, so the search
                // below tests just that one against the supported set.
                val availableBridges =
                    listOf(
                        RenderBridge(selectedBridge),
                    )
                val hostContext = "the Android $selectedBridge surface host"
                val osVersion = AndroidVersion.ANDROID_VERSION
                val abi = Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown"
                val compatibleBridge =
                    availableBridges.firstOrNull { bridge ->
                        bridge.backend in supportedBridges
                    }

                val cause =
                    if (compatibleBridge == null) {
                        val reason =
                            if (supportedBridges.isEmpty()) {
                                "No MapLibre Native FFI runtime is on the classpath. " +
                                    "Add a runtimeOnly dependency on the matching org.maplibre.compose:maplibre-compose-runtime-<backend>-<platform> artifact."
                            } else {
                                "The packaged MapLibre Native FFI runtime renders with ${BackendNames.describe(supportedBridges)}, but " +
                                    "$hostContext bridges only ${availableBridges.joinToString(transform = BridgeLabel(28))}. " +
                                    "Package the runtime matching one of those bridges."
                            }
                        "MapLibre Compose could not use the host render backend.\n" +
                            reason +
                            "\n  operating system: $osVersion ($abi)" +
                            "\n  FFI runtime backends: ${BackendNames.describe(supportedBridges)}" +
                            "\n  Compose host: $hostContext" +
                            "\n  available bridges: ${availableBridges.joinToString(transform = BridgeLabel(28))}"
                    } else {
                        null
                    }

                // With a compatible bridge, the text after the header is just "backend " followed
                // by the selected id.
                val selectedText = cause ?: "backend $selectedBridge"
                return "Android MapLibre Compose cannot present a map\n" + selectedText
            }

            11 -> {
                // The supplier's result is written into the shared ref, so whoever created the ref
                // can read it after invoke returns.
                val boundClient = first as Ref.ObjectRef<Any?>
                val registry =
                    second as () -> Any?

                boundClient.element = registry()
                return Unit
            }

            12 -> {
                val state = first as Inset2
                val descend = second as (Any?, Any?) -> Boolean
                val box = state.targetPhase
                // The predicate is called only when both the current and the target phase are
                // PostExit; any other combination gives false without calling it.
                return if (state.currentPhase() == TransitionPhase.PostExit && box.value == TransitionPhase.PostExit) {
                    descend(state.currentPhase(), box.value)
                } else {
                    false
                }
            }

            13 -> {
                val vo = first as VersionUpgradeVO
                val it = second as GlobalViewModel
                return handleVersionUpgrade(vo, it)
            }

            14 -> {
                val it = first as (Int?) -> Unit
                val screenContent = second as Int?

                return selectIndex(screenContent, it)
            }

            15 -> {
                val surface = first as MenuPopup
                val owner =
                    second as () -> Unit

                // The function is only installed as the popup's callback, not run here.
                surface.callback = owner
                return Unit
            }

            16 -> {
                val item = first as ShapeHolder
                val dispatchRequest = second as WheelScrollState
                // Recomputes the outline from the current draw size and layout direction,
                // replacing any earlier cached outline.
                item.cachedOutline =
                    item.shape.createOutline(dispatchRequest.drawContext.size(), dispatchRequest, dispatchRequest.layoutDirection)
                return Unit
            }

            17 -> {
                val error = first as DragCubic
                val restoreId = second as Throwable
                return "State transition to $error failed: ${restoreId.message}"
            }

            18 -> {
                val pcmLength = first as Ref.IntRef
                val target = second as ByteArray
                // The counter is read when invoked, so the chunk number is the one current at
                // logging time.
                return "Emitting chunk #${pcmLength.element} to hotSource: size=${target.size}"
            }

            19 -> {
                val recording = first as RecordingSession
                val handle = second as Job
                // The session is finished first, and only then is the job cancelled.
                recording.finish()
                handle.cancel()
                return Unit
            }

            20 -> {
                val subscription = first as Staleness
                val subscriber = second as StalenessListener
                val parent = subscription.owner
                // Runs under the owner's lock; onEmpty fires only when this call removed the
                // listener and left the set empty, so a repeated or unknown listener cannot
                // trigger it.
                synchronized(parent.lock) {
                    val removed = parent.listeners.remove(subscriber)
                    if (removed && parent.listeners.isEmpty()) {
                        parent.onEmpty()
                    }
                }
                return Unit
            }

            21 -> {
                val fixture = first as TabListTests
                val removeDecoy = second as TabAction
                fixture.accept(removeDecoy)
                return Unit
            }

            22 -> {
                val scores = first as ScoreBoard
                val requiredSatisfied = second as InputMetrics
                // The value cast fails if it is not a Boolean; when the value is false,
                // isSatisfied is not called.
                return if (requiredSatisfied.value as Boolean && scores.isSatisfied()) {
                    true
                } else {
                    false
                }
            }

            23 -> {
                val selection = first as Snapshot3
                val data = second as InstanceInfo<Snapshot3>
                // The holder is written only when position or content differ, so an equal snapshot
                // leaves it untouched.
                if (!selection.position.equals(data.value.position) || selection.content != data.value.content) {
                    data.value = selection
                }
                return Unit
            }

            24 -> {
                // Applies queued updates to the base's current value in order, stores the result
                // and returns it; with no base, or a null result, the update operand is returned
                // instead.
                val base = first as FloatIntPair?
                val update = second as PairValue
                if (base != null) {
                    val applications = base.updates
                    if (applications.isNotEmpty()) {
                        val scope = UpdateScope(base.current)
                        // Iterating a copy means an update that changes the list during the loop
                        // cannot disturb the iteration.
                        for (apply in applications.toList()) {
                            apply(scope)
                        }
                        base.current = scope.value
                    }
                    base.current?.let {
                        return it
                    }
                }
                return update
            }

            25 -> {
                val manager = first as CoroutineScope
                val session = second as BoolArray
                // Starts the session job in the scope without waiting for it, and reports true at
                // once.
                manager.launch(block = SessionJob(session, null, 0))
                return true
            }

            26 -> {
                return BleOperationViewModel.onDeviceList(first as BleOperationViewModel, second as List<*>)
            }

            27 -> {
                return `BleOperationViewModel$batteryDataListener$1`.onBatteryData(
                    first as BleOperationViewModel,
                    second as BatteryData,
                )
            }

            28 -> {
                return `BleOperationViewModel$deviceFunctionListener$1`.onFunctionPackage5(
                    first as BleOperationViewModel,
                    second as DeviceFunctionPackage5,
                )
            }

            else -> {
                // Any kind above 28, and any negative kind, lands here.
                return `BleOperationViewModel$deviceFunctionListener$1`.onFunctionPackage1(
                    first as BleOperationViewModel,
                    second as DeviceFunctionPackage1,
                )
            }
        }
    }
}
