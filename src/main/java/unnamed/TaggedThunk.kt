/*
 * Packs many different zero-argument actions into one Function0, where an integer kind picks the
 * action and two untyped arguments feed it. Calling invoke casts both arguments to the types the
 * chosen branch expects. The branch then forwards them to a handler, builds a diagnostic message,
 * updates a field of a holder, or launches coroutine work. The object keeps no state beyond its
 * three constructor values, and any state a branch changes lives in the objects it was given. One
 * branch invokes another TaggedThunk, so instances can be nested.
 */
package unnamed

import android.media.AudioRecord
import android.os.Build
import android.view.KeyEvent
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidComposeView
import com.sollavik.ancode.api_contract.vo.VersionUpgradeVO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.feature.auth.screen.selectArchiveIndex
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage1
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage2
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage3
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage4
import com.sollavik.ancode.feature.bluetooth.core.model.DeviceFunctionPackage5
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BatteryDataListener
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.DeviceFunctionListener
import com.sollavik.ancode.feature.iot.antong.AnTongOperationViewModel
import com.sollavik.ancode.feature.iot.antong.DeviceInfo
import com.sollavik.ancode.handleVersionUpdate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * kind selects the branch, and firstArg and secondArg carry no type information. A mismatch
 * between kind and argument types therefore shows up only as a ClassCastException when invoke
 * runs, not at construction.
 */
class TaggedThunk(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function0<Any?> {
    /**
     * Values 0 through 28 each select their own branch, and every other value, negatives included,
     * falls through to the sheet branch at the end. The result is whatever the branch yields:
     * Unit, a String, a Boolean, a listener, or a forwarded handler's return value.
     */
    override fun invoke(): Any? = when (kind) {
        // Branches 0, 4 and 22 through 28 only pass both arguments to a handler and return that
        // handler's result.
        0 -> AnTongOperationViewModel.handleDeviceInfo(firstArg as AnTongOperationViewModel, secondArg as DeviceInfo)
        1 -> {
            // Branches 1, 2, 3 and 15 only format text from their arguments, so each invoke builds
            // a fresh string and has no other effect.
            val format = firstArg as AudioFormat2
            val cause = secondArg as Throwable
            "Encoding not supported for format $format: ${cause.message}"
        }
        2 -> {
            val format = firstArg as AudioFormat2
            // The element is read and cast to AudioRecord when invoke runs, so the reported state
            // is what the reference holds then, not when this object was built.
            val audioRecord = secondArg as Ref.ObjectRef<*>
            "AudioRecord not initialized for format $format (state=${(audioRecord.element as AudioRecord).state})"
        }
        3 -> {
            val format = firstArg as AudioFormat2
            val cause = secondArg as Exception
            "Failed to prepare recording with format $format: ${cause.message}"
        }
        4 -> AndroidComposeView.e(firstArg as AndroidComposeView, secondArg as KeyEvent)
        5 -> {
            val state = firstArg as DragState
            val owner = secondArg as TouchRegionOwner
            // Each axis compares the provider's current reading with the last recorded value. For
            // example, lastX 10 and a provider now giving 14 make deltaX 4, while a missing
            // provider or a null last value counts as no movement on that axis.
            val currentX = state.xProvider
            val currentY = state.yProvider
            val lastX = state.lastX
            val lastY = state.lastY
            val deltaX = if (currentX != null && lastX != null) currentX.value() - lastX else 0f
            val deltaY = if (currentY != null && lastY != null) currentY.value() - lastY else 0f

            // Only real movement refreshes the two endpoint bounds, redraws the view and records
            // new offsets. An IllegalStateException while computing screen bounds leaves that
            // endpoint's previous bounds in place.
            if (deltaX != 0f || deltaY != 0f) {
                val parentId = owner.toVirtualViewId(state.pointerId)
                owner.nodesById().get(owner.startNodeId)?.let {
                    try {
                        owner.startHolder?.nodeInfo?.setBoundsInScreen(owner.screenBoundsOf(it))
                    } catch (e: IllegalStateException) {
                        // leave the bounds unchanged
                    }
                }
                owner.nodesById().get(owner.endNodeId)?.let {
                    try {
                        owner.endHolder?.nodeInfo?.setBoundsInScreen(owner.screenBoundsOf(it))
                    } catch (e: IllegalStateException) {
                        // leave the bounds unchanged
                    }
                }

                owner.view.invalidate()

                // Offsets are stored and the subtree is notified only when the node for the
                // translated id exists and has semantics.
                owner.nodesById().get(parentId)?.attributes?.semantics?.let { semantics ->
                    if (currentX != null) owner.xOffsets.set(parentId, currentX)
                    if (currentY != null) owner.yOffsets.set(parentId, currentY)
                    owner.notifySubtreeChanged(semantics)
                }
            }

            // The last positions are updated even when nothing moved. On the first call, with no
            // last values, the current readings simply become the baseline for the next delta.
            if (currentX != null) state.lastX = currentX.value()
            if (currentY != null) state.lastY = currentY.value()
            Unit
        }
        // acquire is called only for its effect; its result is discarded and the wrapped
        // function's result is returned.
        6 -> (firstArg as ResourceHolder).acquire().let { (secondArg as Function0<*>).invoke() }
        // The counter is lowered by one before the nested thunk runs, and the nested thunk's
        // result becomes this branch's result.
        7 -> {
            (firstArg as ResourceHolder).refCount.getAndAdd(-1)
            (secondArg as TaggedThunk).invoke()
        }
        8 -> {
            val availableRuntimeBackends = firstArg as Set<*>
            val hostView = secondArg as HostView
            val hostBackend = RenderBackend.OpenGl
            val bridges = listOf(RenderBridge(hostView))
            val hostName = "the Android $hostView surface host"
            val osName = PlatformInfo.osName
            val abi = Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown"
            // The first bridge whose backend is in the packaged runtime set is chosen. With the
            // single bridge built above, this amounts to asking whether that bridge's backend was
            // packaged.
            val compatibleBridge = bridges.find { it.backend in availableRuntimeBackends }
            // A report is only built when no bridge matches a packaged runtime backend
            val report = if (compatibleBridge == null) {
                // An empty set produces a message about the missing runtime. A non-empty set
                // produces a message comparing what was packaged with what the host bridges.
                val problem = if (availableRuntimeBackends.isEmpty()) {
                    "No MapLibre Native FFI runtime is on the classpath. Add a runtimeOnly dependency on " +
                        "the matching org.maplibre.compose:maplibre-compose-runtime-<backend>-<platform> artifact."
                } else {
                    "The packaged MapLibre Native FFI runtime renders with " +
                        backendList(availableRuntimeBackends) +
                        ", but " + hostName + " bridges only " +
                        bridges.joinToString { it.backend.toString() } +
                        ". Package the runtime matching one of those bridges."
                }
                buildString {
                    append("MapLibre Compose could not use the host render backend.\n")
                    append(problem).append('\n')
                    append("  operating system: ").append(osName).append(" (").append(abi).append(")\n")
                    append("  FFI runtime backends: ").append(backendList(availableRuntimeBackends)).append('\n')
                    append("  Compose host: ").append(hostName).append('\n')
                    append("  available bridges: ").append(
                        bridges.joinToString { it.backend.toString() }
                    )
                }
            } else {
                // When a bridge matches, no report is built and the returned text ends by naming
                // the host view instead.
                null
            }
            "Android MapLibre Compose cannot present a map\n" + (report ?: "backend $hostView")
        }
        9 -> {
            val handler = firstArg as Ref.ObjectRef<Any?>
            val jsonBuilder = secondArg as Function0<*>

            // The builder runs immediately and its result replaces whatever the reference held
            // before.
            handler.element = jsonBuilder.invoke()
            Unit
        }
        10 -> {
            val channel = firstArg as Channel<Any?>
            val login = secondArg

            // trySend does not suspend. If the channel cannot take the value, it is not delivered,
            // and the returned result is ignored here.
            channel.trySend(login)
            Unit
        }
        11 -> {
            val info = firstArg as VersionUpgradeVO
            val globalViewModel = secondArg as GlobalViewModel

            handleVersionUpdate(info, globalViewModel)
        }
        12 -> {
            val tabPosition = firstArg as Int?
            val indicator = secondArg as (Int) -> Unit

            selectArchiveIndex(tabPosition, indicator)
        }
        13 -> {
            val handlerRef = firstArg as HandlerSlot
            val completion = secondArg as Function0<*>

            // Stores the completion without calling it, overwriting any earlier callback in the
            // slot.
            handlerRef.callback = completion
            Unit
        }
        14 -> {
            val layoutState = firstArg as LayoutState
            val layoutInput = secondArg as LayoutInput

            // The outline is recomputed from the current draw size and layout direction on every
            // call, replacing the cached one.
            layoutState.cachedOutline = layoutState.shape.createOutline(
                layoutInput.drawContext.size(), layoutInput, layoutInput.layoutDirection
            )
            Unit
        }
        15 -> {
            val chunkCount = firstArg as Ref.IntRef
            val pcmBytes = secondArg as ByteArray

            "Emitting chunk #${chunkCount.element} to hotSource: size=${pcmBytes.size}"
        }
        16 -> {
            val owner = firstArg as SubscriptionHub
            val subscriber = secondArg as Subscriber
            val registry = owner.registry

            // Removal and the emptiness check share the registry lock, so no other thread can
            // change the set between them. The callback fires only when this call actually removed
            // the subscriber and left the set empty; removing an absent subscriber does nothing.
            synchronized(registry.lock) {
                if (registry.subscribers.remove(subscriber) && registry.subscribers.isEmpty()) {
                    registry.onAllSubscribersRemoved()
                }
            }
            Unit
        }
        17 -> {
            val sink = firstArg as EventSink
            val event = secondArg as SinkEvent

            sink.emit(event)
            Unit
        }
        18 -> {
            val ruleSide = firstArg as ConditionHolder
            // The state value must be a Boolean or the cast fails. When it is false, &&
            // short-circuits and isActive is never called.
            val stateSide = secondArg as State<*>

            (stateSide.value as Boolean) && (ruleSide as ActiveCondition).isActive()
        }
        19 -> {
            val newModifierState = firstArg as rx7
            val currentModifierState = secondArg as ComposeState<rx7>

            // The state is written only when either compared member differs, so an equal value
            // causes no write.
            if (!FocusUtils.rangeEquals(newModifierState.b, currentModifierState.value.b) ||
                newModifierState.c != currentModifierState.value.c
            ) {
                currentModifierState.value = newModifierState
            }
            Unit
        }
        20 -> {
            val thisRef = firstArg as SnapshotListOwner?
            var snapshotContext = secondArg as ChangeListener?

            if (thisRef != null) {
                val transforms = thisRef.transforms
                // Transforms run in list order on a single collector seeded with the current
                // listener, so each one sees the effect of the earlier ones. The collector's
                // result is written back even when it is null.
                var current = thisRef.current
                // Each registered transform may replace the listener through the collector
                if (transforms.isNotEmpty()) {
                    val collector = ChangeCollector(current)
                    for (i in 0 until transforms.size) {
                        @Suppress("UNCHECKED_CAST")
                        val l = transforms[i] as (ChangeCollector) -> Any?
                        l.invoke(collector)
                    }
                    current = collector.result
                }
                thisRef.current = current
                // A null result leaves the passed-in listener as the return value. With no owner,
                // that listener is returned unchanged.
                if (current != null) snapshotContext = current
            }

            snapshotContext
        }
        21 -> {
            val playerupScope = firstArg as CoroutineScope
            val message = secondArg as DataSource<out Any?>

            // Collection runs in a newly launched coroutine, so true is returned at once without
            // waiting for any message.
            playerupScope.launch { message.collect(::processMessage) }
            true
        }
        22 -> BleOperationViewModel.handleDeviceList(firstArg as BleOperationViewModel, secondArg as List<VaryBleDevice?>)
        23 -> BatteryDataListener.onBatteryData(firstArg as BleOperationViewModel, secondArg as BatteryData?)
        24 -> DeviceFunctionListener.onFunctionPackage5(firstArg as BleOperationViewModel, secondArg as DeviceFunctionPackage5)
        25 -> DeviceFunctionListener.onFunctionPackage1(firstArg as BleOperationViewModel, secondArg as DeviceFunctionPackage1)
        26 -> DeviceFunctionListener.onFunctionPackage3(firstArg as BleOperationViewModel, secondArg as DeviceFunctionPackage3)
        27 -> DeviceFunctionListener.onFunctionPackage4(firstArg as BleOperationViewModel, secondArg as DeviceFunctionPackage4)
        28 -> DeviceFunctionListener.onFunctionPackage2(firstArg as BleOperationViewModel, secondArg as DeviceFunctionPackage2)
        else -> {
            val sheetState = firstArg as u27
            val scope = secondArg as CoroutineScope

            // Partially expand only when the sheet accepts that value
            val canPartiallyExpand = sheetState.d.invoke(v27.PartiallyExpanded) as Boolean
            // Nothing is launched when the check refuses the partially expanded value. Either way
            // the branch returns true, and any expansion finishes later within scope.
            if (canPartiallyExpand) {
                scope.launch { sheetState.partialExpand() }
            }

            true
        }
    }
}
