/*
 * Packs a deferred call into three untyped slots plus an integer kind, so one class can stand in
 * for many zero-argument callbacks. invoke() switches on kind and casts first, second and third to
 * the types that branch expects. It then either forwards them to a named function or runs a short
 * inline routine, such as stopping a BLE scan, unregistering a network callback, cleaning a
 * certificate chain or resuming queued bring-into-view requests. Callers must pair each kind with
 * arguments of the matching types; a mismatch shows up as a ClassCastException only when invoke()
 * runs. Instances share no state.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.bluetooth.le.BluetoothLeScanner
import android.net.ConnectivityManager
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.ui_components.picker.confirmDateRange
import com.sollavik.ancode.common.ui_components.picker.model.PickerDate
import com.sollavik.ancode.feature.auth.screen.EditUiState
import com.sollavik.ancode.feature.auth.screen.submitArchiveEdit
import com.sollavik.ancode.feature.bluetooth.core.IProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.iot.antong.AnTongOperationViewModel
import com.sollavik.ancode.handleArchiveBack
import com.sollavik.ancode.screen.CustomerSupportViewModel
import com.sollavik.ancode.screen.closeSupportInput
import com.sollavik.ancode.screen.device.selectDeviceItem
import com.sollavik.ancode.screen.openChatSession
import com.sollavik.ancode.screen.sendSupportMessage
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Only invoke() reads these fields, and the types they must hold depend entirely on kind. Some
 * kinds use them in a different order than their names suggest; kind 22, for example, passes third
 * before second.
 */
class DeferredTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * Fixes kind at 27. owner is accepted but not stored, so the kind-27 branch never sees it.
     */
    constructor(first: ShutdownGuard, owner: ShutdownOwner, second: ActiveFlag, third: ResourceHandle) :
        this(first, second, third, 27)

    /**
     * Fixes kind at 10. extraCallback is dropped, so only second and third reach the controller's
     * two callback slots.
     */
    constructor(first: SheetController, second: SheetCallback, third: SheetCallback, extraCallback: SheetCallback) :
        this(first, second, third, 10)

    /**
     * Takes the list before the second value and swaps them back, so third still holds the list
     * that branches such as 0 and 22 cast to List.
     */
    constructor(first: Any?, third: List<*>, second: Any?, kind: Int) :
        this(first, second, third as Any?, kind)

    /**
     * Returns whatever the chosen branch produces. That is Unit for most inline routines, true for
     * kind 11, a possibly null rectangle for kind 12, the cleaner's result for kinds 14 and 16,
     * and a new object for kind 28 and the default branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AnTongOperationViewModel.sendCommandBytes(
                first as AnTongOperationViewModel,
                second as ByteArray,
                third as List<*>,
            )

            1 -> (first as (CoroutineContext, ContextOwner) -> Any?).invoke(
                second as CoroutineContext,
                third as ContextOwner,
            ) as ContextBinding

            2 -> handleArchiveBack(
                first as SnapshotStateList<String>,
                second as () -> Unit,
                third as (String) -> Unit,
            )

            3 -> submitArchiveEdit(
                first as (EditUiState) -> Unit,
                second as EditUiState,
                third as CompletionSignal,
            )

            4 -> {
                val action = first as ReleaseAction
                val counter = second as GenerationCounter
                val ref = third as Ref.IntRef
                // The release action runs before the counter is touched, so it happens even when
                // the generation no longer matches.
                action.perform()
                val state: AtomicInteger = counter.state
                // Example: if bits 27..30 of state hold 3 and ref holds 3, the count drops by one.
                // If ref holds any other value, the compareAndSet writes the same value back and
                // the loop exits.
                val generation = ref.element
                var current: Int
                // Decrement only while the generation kept in bits 27..30 still matches.
                do {
                    // The loop repeats only when another thread changed state between get and
                    // compareAndSet.
                    current = state.get()
                } while (!state.compareAndSet(current, if (((current ushr 27) and 0xf) == generation) current - 1 else current))
                Unit
            }

            5 -> {
                val scope = first as CoroutineScope
                val signal = second as CompletionSignal
                val handle = third as ResourceHandle
                // launch only schedules the release coroutine, and the signal is completed right
                // after without waiting for that coroutine to finish.
                scope.launch(block = LaunchedBlock(handle, null, 13) as suspend CoroutineScope.() -> Unit)
                signal.signal(null)
                Unit
            }

            6 -> {
                val visibility = first as VisibilityState
                val scope = second as CoroutineScope
                val shownFlag = third as ObservableState<Boolean>
                val visibilityImpl = visibility as VisibilityStateImpl
                // Nothing happens when the sheet is already hidden, so repeated calls do not
                // launch extra dismiss coroutines.
                if (visibilityImpl.isVisible()) {
                    scope.launch(block = DismissBlock(visibilityImpl, null, 1) as suspend CoroutineScope.() -> Unit)
                    // The flag is cleared at once, before the dismiss coroutine has had a chance
                    // to run.
                    shownFlag.value = false
                }
                Unit
            }

            7 -> BleOperationViewModel.onOperationFailed(
                first as BleOperationViewModel,
                second as String,
                third as Exception,
            )

            8 -> BleOperationViewModel.onProtocolResolved(
                first as BleOperationViewModel,
                second as String,
                third as IProtocol,
            )

            9 -> {
                val session = first as ScanSession
                val scanner = second as BluetoothLeScanner
                val callback = third as LeScanCallback
                val logger = session.logger as ScopedLogger
                val config = logger.config as LogConfig
                val level = config.level
                // The Stopping message is built and logged only at the Events or Data level; other
                // levels skip the entry entirely.
                if (level == LogLevel.Events || level == LogLevel.Data) {
                    val entry = LogEntry(config, logger.identifier as String)
                    entry.message = TextFormat.describe("Stopping", session.target as ScanTarget)
                    Log.i(logger.tag as String, entry.build(), null)
                }
                // An IllegalStateException from stopScan is logged as a warning and swallowed, so
                // a failed stop never propagates to the caller of invoke().
                try {
                    scanner.stopScan(callback)
                } catch (e: IllegalStateException) {
                    val entry = LogEntry(logger.config as LogConfig, logger.identifier as String)
                    entry.message = "Failed to stop scan. "
                    Log.w(logger.tag as String, entry.build(), e)
                }
                Unit
            }

            10 -> {
                val controller = first as SheetController
                val primary = second as SheetCallback
                val secondary = third as SheetCallback
                // Overwrites both callback slots together; the controller keeps no earlier
                // callbacks.
                controller.primaryCallback = primary
                controller.secondaryCallback = secondary
                Unit
            }

            11 -> {
                val controller = first as SheetController
                val scope = second as CoroutineScope
                val target = third as SheetController
                // The confirmation check runs on controller, but the expand coroutine targets
                // third. The branch returns true whether or not the change was accepted.
                if (controller.confirmValueChange.invoke(SheetPosition.Expanded) as Boolean) {
                    scope.launch(block = ExpandBlock(target, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                true
            }

            12 -> {
                val node = first as BringIntoViewNode
                // If resolveBounds returns null, translation is skipped and the branch returns
                // null.
                val rect = BringIntoViewNode.resolveBounds(node, second as NodeCoordinates, third as BoundsProvider)
                var translated: Any? = null
                if (rect != null) {
                    val content = node.contentNode
                    // Throws when the viewport size equals -1L, a case the message ties to parents
                    // not yet being placed.
                    if (PackedSize.isEqual(content.viewportSize, -1L)) {
                        ComposePreconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The xor flips the sign bit of both packed floats, negating the offset.
                    translated = rect.translate(
                        content.computeDestination(rect, content.containerSize(), 0L) xor -0x7fffffff80000000L
                    )
                }
                translated
            }

            13 -> {
                val ref = first as Ref.ObjectRef<*>
                val registry = second as JobRegistry
                val job = third as Job
                // A link completes only after its predecessor's done deferred completes, so links
                // in the chain finish in order; a link with no predecessor completes at once.
                val link = ref.element as ChainLink?
                if (link != null) {
                    val previous = link.previous
                    var deferred: CompletableDeferred<*>? = null
                    if (previous != null) {
                        deferred = previous.done
                    }
                    if (deferred == null) {
                        link.done.complete(Unit)
                    } else {
                        deferred.invokeOnCompletion(CompletionRelay(2, link))
                    }
                }
                // The job is removed from activeJobs under the registry lock even when ref held
                // null, so cleanup never depends on the chain.
                val lock: ReentrantLock = registry.lock
                lock.lock()
                try {
                    registry.activeJobs.remove(job)
                } finally {
                    lock.unlock()
                }
                Unit
            }

            14 -> {
                val policy = first as PinningPolicy
                var certificates = third as List<Certificate>
                val hostname = second as String
                // The original chain is kept when there is no cleaner or the cleaner returns null.
                // Every entry is then cast to X509Certificate, so a non-X.509 certificate throws
                // ClassCastException.
                val cleaner = policy.chainCleaner
                if (cleaner != null) {
                    val cleaned = cleaner.clean(hostname, certificates)
                    if (cleaned != null) {
                        certificates = cleaned
                    }
                }
                certificates.map { it as X509Certificate }
            }

            15 -> {
                val callbackState: State<*> = first as ObservableState<*>
                val toggle = second as ToggleValue
                val hapticsState: State<*> = third as ObservableState<*>
                (callbackState.value as (() -> Any?)?)?.invoke()
                val haptics = hapticsState.value as HapticDispatcher
                // Maps toggle ordinals 0, 1 and 2 to feedback codes 22, 21 and 26; any other
                // ordinal throws.
                val feedbackType = when (toggle.ordinal) {
                    0 -> 22
                    1 -> 21
                    2 -> 26
                    else -> {
                        WhenBranchErrors.throwNoWhenBranchMatched()
                        return null
                    }
                }
                (haptics as HapticDispatcherImpl).perform(feedbackType)
                Unit
            }

            16 -> {
                val policy = first as PinningPolicy
                val handshake = second as PeerHandshake
                val address = third as ServerAddress
                // Unlike kind 14, this branch requires a cleaner and throws NullPointerException
                // when none is set. It cleans the handshake's peer certificates against the server
                // URL's host and returns the result unchanged, even when it is null.
                val cleaner = policy.chainCleaner!!
                val certificates = handshake.peerCertificates()
                cleaner.clean(address.url.host, certificates)
            }

            17 -> {
                val node = first as ScrollContentNode
                val holder = second as ScrollDeltaHolder
                val spec = third as ScrollSpec
                val queue = node.requests
                // Resume queued requests, newest first, while their bounds are already fully visible.
                while (true) {
                    val vector = queue.items as ObjectVector
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        VectorPreconditions.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val rect = (vector.content[size] as ViewRequest).boundsProvider.invoke() as Rectangle?
                    val visible = if (rect == null) {
                        true
                    } else {
                        node.isFullyVisible(rect)
                    }
                    if (!visible) {
                        break
                    }
                    // Only a visible request is removed, from the end, and resumed with success.
                    // The first non-visible request stops the loop and stays queued together with
                    // every request before it.
                    val remaining = queue.items as ObjectVector
                    (remaining.removeAt(remaining.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking turns off once the focused bounds are fully visible; a null
                // rectangle leaves it on.
                if (node.trackingFocus) {
                    val rect = node.focusedBoundsProvider.invoke() as Rectangle?
                    if (rect != null && node.isFullyVisible(rect)) {
                        node.trackingFocus = false
                    }
                }
                // The scroll delta is computed only after the queue has been drained, so it
                // reflects the requests still waiting.
                holder.value = node.computeScrollDelta(spec, 0L)
                Unit
            }

            18 -> sendSupportMessage(
                first as CustomerSupportViewModel,
                second as SupportInputState,
                third as State<*>,
            )

            19 -> closeSupportInput(
                first as SupportDialogState,
                second as SupportFocusHandle,
                third as () -> Unit,
            )

            20 -> confirmDateRange(
                first as (PickerDate, PickerDate) -> Unit,
                second as PickerDate,
                third as PickerDate,
            )

            21 -> DeviceConnectionCoordinator.onConnectionFailed(
                first as String,
                second as Ref.ObjectRef<*>,
                third as Exception,
            )

            // Forwards third before second, so the list placed in third comes first in the call.
            22 -> DeviceConnectionCoordinator.onDevicesMatched(
                first as String,
                third as List<*>,
                second as List<*>,
            )

            23 -> selectDeviceItem(
                first as (String) -> Unit,
                second as String,
                third as State<*>,
            )

            24 -> {
                val sheetState = first as PanelSheetState
                val scope = second as CoroutineScope
                val onHidden = third as () -> Any?
                if (sheetState.draggableState.confirmValueChange.invoke(PanelVisibility.Hidden) as Boolean) {
                    scope.launch(block = HideBlock(sheetState, null, 8) as suspend CoroutineScope.() -> Unit)
                        .invokeOnCompletion(HideCompletion(sheetState, onHidden, 1))
                }
                Unit
            }

            25 -> openChatSession(
                first as HomeNavigator,
                second as ChatViewModel,
                third as State<*>,
            )

            26 -> {
                val registered = first as Ref.BooleanRef
                val manager = second as ConnectivityManager
                val callback = third as ConstraintNetworkCallback
                // Unregisters only when the flag records a registration, since
                // ConnectivityManager.unregisterNetworkCallback throws IllegalArgumentException
                // for a callback that is not registered.
                if (registered.element) {
                    WorkLogger.get().debug(NetworkConstraintTracker.TAG, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                Unit
            }

            27 -> {
                val guard = first as ShutdownGuard
                val flag = second as ActiveFlag
                val handle = third as ResourceHandle
                // The guard is entered before release. runCatching discards any exception from
                // release, so the flag is still set to false when release fails.
                guard.enter()
                runCatching { ResourceHandle.release(handle) }
                flag.set(false)
                Unit
            }

            28 -> {
                // Both states are read at call time, so the entry captures their current values;
                // the count provider must return a Number.
                val contentState: State<*> = first as ObservableState<*>
                val spanState: State<*> = second as ObservableState<*>
                val countProvider = third as () -> Any?
                ItemContentEntry(
                    contentState.value as Function4<Any?, Any?, Any?, Any?, Any?>,
                    spanState.value as Function1<Any?, Any?>,
                    (countProvider.invoke() as Number).toInt(),
                )
            }

            else -> {
                // Every kind not matched above lands here, so an unexpected kind is handled as a
                // list-provider request.
                val contentState = first as DerivedContentState
                val listState = second as ListScrollState
                val itemScope = third as ListItemScope
                val content = contentState.value as ListIntervalContent
                // Passes the nearest range from the scroll state and the current interval content
                // to b; the result becomes the provider's keyIndexMap.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.b(
                    (listState.scrollPosition.nearestRangeState as RangeState).value as IntRange,
                    content,
                )
                ListItemProvider(listState, content, itemScope, keyIndexMap)
            }
        }
    }
}
