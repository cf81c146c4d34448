/*
 * Packs three arguments and a selector into one callable that takes no arguments. invoke casts the
 * arguments to the types that the selected branch expects, then runs that branch, which either
 * delegates to a named function or does the work inline. Inline branches launch coroutines for
 * sheet, dismiss and progress work, update a packed counter with compare-and-set, stop a Bluetooth
 * LE scan, clean certificate chains, perform haptic feedback and unregister a network callback.
 * The selector is fixed at construction, so each instance always runs the same branch. An argument
 * of the wrong type fails with ClassCastException only when the instance is invoked.
 */
package unnamed

import android.bluetooth.le.BluetoothLeScanner
import android.net.ConnectivityManager
import android.util.Log
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sollavik.ancode.api_contract.FamilyInviteVO
import com.sollavik.ancode.api_contract.FamilyMemberLocationVO
import com.sollavik.ancode.bluetooth.DeviceConnectionCoordinator
import com.sollavik.ancode.common.ui_components.picker.model.PickerDate
import com.sollavik.ancode.feature.auth.screen.EditUiState
import com.sollavik.ancode.feature.bluetooth.core.IProtocol
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.iot.antong.AnTongOperationViewModel
import com.sollavik.ancode.screen.CustomerSupportViewModel
import com.sollavik.ancode.screen.family.MapNavigationActions
import com.sollavik.ancode.screen.family.MapNavigationApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ScopedTaskInvoker : () -> Any? {
    /**
     * selector chooses the branch in invoke, and first, second and third hold that branch's
     * arguments in the order it casts them.
     */
    val selector: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: ProgressHolder, second: AnimationSpec3, third: AnimationSpec3, unusedSpec: AnimationSpec3) {
        // This constructor fixes the selector at 10, the branch that assigns the two specs to the
        // holder.
        selector = 10
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, selector: Int) {
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, list: List<*>?, second: Any?, selector: Int) {
        this.selector = selector
        this.first = first
        // The list goes into third and the value after it goes into second, so callers pass the
        // list before second while invoke still reads them as second and third.
        this.third = list
        this.second = second
    }

    /**
     * Branches that only perform side effects return Unit, branch 11 returns true, and the
     * delegating branches return whatever their callee returns; branches 12 and 14 can also return
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (selector) {
            0 -> return AnTongOperationViewModel.processBytes(first as AnTongOperationViewModel, second as ByteArray, third as List<*>)
            // Calls the stored two-argument function with a context and a source, then casts its
            // result to ContextResult.
            1 -> return (first as (CoroutineContext, ContextSource) -> Any?).invoke(second as CoroutineContext, third as ContextSource) as ContextResult
            2 -> return com.sollavik.ancode.`GoBackConfirmationDialog$lambda$6`(first as SnapshotStateList<*>, second as () -> Unit, third as Function1<*, *>)
            3 -> return com.sollavik.ancode.feature.auth.screen.`EditSexDropdown$lambda$7`(first as Function1<*, *>, second as EditUiState, third as CompletableSignal)
            4 -> {
                val lock = first as LockHandle
                val counter = second as StateCounter
                val expected = third as Ref.IntRef
                // Releases the lock before the counter update rather than after it.
                lock.release()
                val state = counter.packedState
                val element = expected.element
                var current: Int
                // Decrement only while the 4-bit field at bit 27 still equals the expected value.
                do {
                    // The loop retries until compareAndSet succeeds against a freshly read value.
                    // When the field differs, the same value is written back, which ends the loop
                    // without a change. For example, with element 2 and a state of 0x10000005
                    // (field 2), the state becomes 0x10000004.
                    current = state.get()
                } while (!state.compareAndSet(current, if (((current ushr 27) and 0xf) == element) current - 1 else current))
                return Unit
            }
            5 -> {
                val scope = first as CoroutineScope
                val signal = second as CompletableSignal
                val animatedValue = third as AnimatedValue
                // Completes the signal immediately after launching, without waiting for the
                // animated-value task to run.
                scope.launch(block = AnimatedValueTask(animatedValue, null, 12))
                signal.complete(null)
                return Unit
            }
            6 -> {
                val dismissible = first as Dismissible
                val scope = second as CoroutineScope
                val visible = third as MutableValueHolder
                val state = dismissible as DismissibleState
                // Launches the dismiss task and sets the holder's value to false only when the
                // state allows dismissal; otherwise nothing changes.
                if (state.canDismiss()) {
                    scope.launch(block = DismissTask(state, null, 1))
                    visible.value = false
                }
                return Unit
            }
            7 -> return BleOperationViewModel.`writeByVeepoo$lambda$13`(first as BleOperationViewModel, second as String, third as Exception)
            8 -> return BleOperationViewModel.handleProtocol(first as BleOperationViewModel, second as String, third as IProtocol)
            9 -> {
                val androidScanner = first as AndroidScanner
                val scanner = second as BluetoothLeScanner
                val callback = third as ScanCallbackHolder
                val logger = androidScanner.logger as TaggedLogger
                val config = logger.config as LogConfig
                val level = config.level
                // The stop is logged only at the Events or Data level.
                if (level == LogLevel.Events || level == LogLevel.Data) {
                    val message = LogMessage(config, logger.name as String)
                    message.body = Utils.label("Stopping", androidScanner.target as ScanDescriptor)
                    Log.i(logger.tag as String, message.format(), null)
                }
                // stopScan can throw IllegalStateException; the exception is logged as a warning,
                // and the branch still returns Unit.
                try {
                    scanner.stopScan(callback)
                } catch (e: IllegalStateException) {
                    val message = LogMessage(logger.config as LogConfig, logger.name as String)
                    message.body = "Failed to stop scan. "
                    Log.w(logger.tag as String, message.format(), e)
                }
                return Unit
            }
            10 -> {
                val holder = first as ProgressHolder
                val primary = second as AnimationSpec3
                val secondary = third as AnimationSpec3
                // Overwrites both specs on the holder, which is the work selected by the
                // four-argument spec constructor.
                holder.primarySpec = primary
                holder.secondarySpec = secondary
                return Unit
            }
            11 -> {
                val holder = first as ProgressHolder
                val scope = second as CoroutineScope
                val target = third as ProgressHolder
                // The progress task launches only if confirmValueChange approves Expanded, yet the
                // branch returns true in either case.
                if (holder.confirmValueChange.invoke(ExpansionValue.Expanded) as Boolean) {
                    scope.launch(block = ProgressTask(target, null, 4))
                }
                return true
            }
            12 -> {
                val host = first as ViewRequestHost
                val rect = ViewRequestHost.resolveRect(host, second as LayoutHandle, third as () -> RectBox?)
                    ?: return null
                val node = host.node
                // A viewportSize equal to -1 fails with the message below, which ties that value
                // to parents that are not yet placed.
                if (IndexedValue2.areEqual(node.viewportSize, -1L)) {
                    StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping the sign bit of both packed halves negates the offset.
                return rect.translate(node.relocationOffset(rect, node.containerSize(), 0L) xor -0x7fffffff80000000L)
            }
            13 -> {
                val dispatcher = first as ActionDispatcher2
                var list = third as List<*>
                val hostname = second as String
                val cleaner = dispatcher.cleaner
                // Without a cleaner, or when the cleaner returns null, the original list is kept.
                if (cleaner != null) {
                    val cleaned = cleaner.clean(hostname, list)
                    if (cleaned != null) {
                        list = cleaned
                    }
                }
                // Any certificate that is not an X509Certificate makes this cast throw
                // ClassCastException.
                return (list as List<Certificate>).map { certificate -> certificate as X509Certificate }
            }
            14 -> {
                // The stored toggle callback runs first if it is present. Because of that, an
                // ordinal above 2 logs and returns null only after the callback has already run.
                val onToggle: ValueHolder = first as MutableValueHolder
                val toggleValue = second as ToggleValue
                val hapticsState: ValueHolder = third as MutableValueHolder
                (onToggle.value as Function0<*>?)?.invoke()
                val haptics = hapticsState.value as HapticFeedbackHandle?
                // Feedback constant passed to perform() for each toggle value.
                val feedbackConstant = when (toggleValue.ordinal) {
                    0 -> 22
                    1 -> 21
                    2 -> 26
                    else -> {
                        LogTags.unexpectedBranch()
                        return null
                    }
                }
                (haptics as PlatformHaptics).perform(feedbackConstant)
                return Unit
            }
            15 -> {
                val dispatcher = first as ActionDispatcher2
                val handshake = second as HandshakeInfo
                val address = third as AddressInfo
                // Unlike branch 13, this branch requires a cleaner, and it returns the cleaner's
                // output for the peer certificates of the address host directly.
                val cleaner = dispatcher.cleaner!!
                val certificates = handshake.peerCertificates()
                return cleaner.clean(address.url.host, certificates)
            }
            16 -> {
                val node = first as NoOpOverlayLayer
                val targetHolder = second as TargetHolder
                val animState = third as ScrollAnimState
                val requests = node.requests
                // Pending requests are resumed from the end of the vector while their bounds are
                // in view or unknown, and the loop stops at the first request that is out of view.
                while (true) {
                    val vector = requests.vector as RequestVector
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        VectorErrors.throwEmpty("MutableVector is empty.")
                        return null
                    }
                    // Looks at the last request, at index size - 1, without removing it yet.
                    size--
                    val bounds = (vector.content[size] as ViewRequest).currentBounds.invoke() as RectBox?
                    val inView = if (bounds == null) {
                        // A request whose bounds are null counts as in view and is resumed.
                        true
                    } else {
                        NoOpOverlayLayer.isInView(node, bounds, 0L, 0L, 3)
                    }
                    if (!inView) {
                        break
                    }
                    // Reads the vector again and removes its last element, which is the request
                    // just checked, before resuming its continuation with success.
                    val current = requests.vector as RequestVector
                    (current.removeAt(current.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // Tracking of the focused child is switched off once that child's bounds are in
                // view.
                if (node.trackFocusedChild) {
                    val focused = node.focusedChildBounds.invoke() as RectBox?
                    if (focused != null && NoOpOverlayLayer.isInView(node, focused, 0L, 0L, 3)) {
                        node.trackFocusedChild = false
                    }
                }
                // The target is recomputed after the queue is trimmed, using an offset of 0.
                targetHolder.target = node.computeTarget(animState, 0L)
                return Unit
            }
            17 -> return com.sollavik.ancode.screen.onSupportAction(first as CustomerSupportViewModel, second as FeedbackForm, third as ValueHolder)
            18 -> return com.sollavik.ancode.screen.`InvoiceDetailDialog$lambda$2`(first as InvoiceState, second as InvoiceAction, third as () -> Unit)
            19 -> return com.sollavik.ancode.common.ui_components.picker.`DateRangePicker$lambda$19`(first as (PickerDate, PickerDate) -> Unit, second as PickerDate, third as PickerDate)
            20 -> return DeviceConnectionCoordinator.onConnectFailed(first as String, second as Ref.ObjectRef<*>, third as Exception)
            // The lists reach handleDeviceLists in the order first, third, second.
            21 -> return DeviceConnectionCoordinator.handleDeviceLists(first as String, third as List<*>, second as List<*>)
            22 -> return com.sollavik.ancode.screen.device.`ChargingMethodTab$lambda$5`(first as (String) -> Unit, second as String, third as ValueHolder)
            23 -> return com.sollavik.ancode.screen.family.`CopyFloatingButton$lambda$0`(first as FamilyInviteVO, second as ClipboardAccess, third as Function1<*, *>)
            24 -> return com.sollavik.ancode.screen.family.`DetailInfoRow$lambda$8`(first as FamilyMemberLocationVO, second as Function2<*, *, *>, third as MapNavigationApp)
            25 -> return com.sollavik.ancode.screen.family.zoomOut(first as CoroutineScope, second as MapCameraState, third as MutableValueHolder)
            26 -> return com.sollavik.ancode.screen.family.`MapLayerSelector$lambda$11`(first as MapNavigationActions, second as Function1<*, *>, third as MutableValueHolder)
            27 -> {
                val sheet = first as SheetStateHolder
                val scope = second as CoroutineScope
                val onHidden = third as () -> Unit
                // The sheet is hidden only if confirmValueChange approves Hidden. onHidden is
                // handed to the completion handler of the launched job rather than called here.
                if (sheet.anchoredState.confirmValueChange.invoke(SheetVisibility.Hidden) as Boolean) {
                    scope.launch(block = HideSheetTask(sheet, null, 8))
                        .invokeOnCompletion(HideSheetCompletion(sheet, onHidden, 1))
                }
                return Unit
            }
            28 -> return com.sollavik.ancode.screen.`MessageInputBar$lambda$21`(first as RawTextFieldState, second as ChatViewModel, third as ValueHolder)
            else -> {
                // Every selector above 28 lands here. The callback is unregistered only when the
                // flag records that it was registered.
                val registered = first as Ref.BooleanRef
                val manager = second as ConnectivityManager
                val callback = third as ConstraintNetworkCallback
                if (registered.element) {
                    WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }
        }
    }
}
