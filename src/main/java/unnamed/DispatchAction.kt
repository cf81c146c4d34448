/*
 * Packs an integer kind and four untyped slots into one zero-argument callable, so one class can
 * stand in for many different actions. When invoked, the kind picks a branch that casts the slots
 * back to the types it needs. The branch then either delegates to a screen-level function,
 * launches coroutines on a supplied scope, or updates holder state in place. Slot roles differ per
 * kind, so a wrong class in a slot surfaces at the casts inside invoke, not when the object is
 * built. Branches return Unit, null or the delegate's result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import androidx.work.impl.foreground.SystemForegroundService
import com.sollavik.ancode.common.permissions.bluetooth.BluePermission
import com.sollavik.ancode.common.ui_components.copyToClipboard
import com.sollavik.ancode.common.ui_components.input.selectInput
import com.sollavik.ancode.common.ui_components.picker.showRegionPickerSheet
import com.sollavik.ancode.feature.chat.components.submitDislikeReasons
import com.sollavik.ancode.feature.chat.launchChatRoute
import com.sollavik.ancode.screen.device.BluetoothDevice
import com.sollavik.ancode.screen.device.connectBoundDevice
import com.sollavik.ancode.screen.device.onScanClick
import com.sollavik.ancode.vm.DeviceViewModel
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The slots are public fields read only by invoke; kind alone decides how each slot is
 * interpreted, including slots that the kinds 18 and up read through the else branch.
 */
class DispatchAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?) :
    () -> Any? {

    /**
     * Builds kind 18, which no numbered branch matches, so invoke reaches the else branch and
     * returns a new RowCoroutine over these three sources and callback.
     */
    constructor(first: RowSource, second: RowSource, third: Callback4, fourth: RowSource) :
        this(18, first, second, third, fourth)

    /**
     * Builds kind 10, which writes the density and the two configs into the holder when invoked.
     */
    constructor(first: ChannelHolder, second: ScreenDensity, third: DefaultConfig, fourth: DefaultConfig, ignored: DefaultConfig) :
        this(10, first, second, third, fourth)

    /**
     * Builds kind 5; the parameter order differs from the slot order, so the scope lands in the
     * third slot and the first lambda in the second.
     */
    constructor(first: LayerInfo, third: CoroutineScope, second: () -> Any?, fourth: () -> Any?) :
        this(5, first, second, third, fourth)

    /**
     * Builds kind 12; direction is stored in the fourth slot and the state in the third, matching
     * the casts in that branch.
     */
    constructor(first: RevealableState, second: ScreenDensity, fourth: LayoutDirectionKind, third: ComposeState) :
        this(12, first, second, third, fourth)

    /**
     * General form with kind last; the second slot is typed as a lambda here, while the others
     * stay untyped until invoke casts them.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, second: () -> Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Reads the first slot once into a local, then dispatches on kind; each branch reads its slots
     * only after the cast it needs.
     */
    override fun invoke(): Any? {
        val primary = first
        when (kind) {
            0 -> {
                (primary as WindowHost).update(second as () -> Unit, third as WindowOptions, fourth as LayoutDirectionKind)
                return Unit
            }
            1 -> {
                val navigatePop = primary as SheetStateHolder
                val closeSheet = second as () -> Unit
                val scope = third as CoroutineScope
                val openSheet = fourth as ExecutionScope
                val currentValue = navigatePop.currentValue()
                val expanded = SheetPosition.Expanded
                // The first path is taken only when the sheet is expanded and partial expansion is
                // available. For example, currentValue Expanded with hasPartialExpand true
                // launches two independent coroutines and never attaches closeSheet. Any other
                // combination launches one SheetTask and defers closeSheet to its completion.
                if (currentValue == expanded && navigatePop.hasPartialExpand()) {
                    // The two launches are not ordered relative to each other; each runs as its
                    // own child job of the scope.
                    scope.launch(block = SheetTask(navigatePop, null, 0))
                    scope.launch(block = ExecutionTask(openSheet, null, 4))
                } else {
                    val sheetState = scope.launch(block = SheetTask(navigatePop, null, 1))
                    // invokeOnCompletion fires once the job ends, whether normally or by
                    // cancellation, passing the cause (null on normal completion) to the handler.
                    UnlessCancelledCallback(navigatePop, closeSheet, 1)
                        .let { sheetState.invokeOnCompletion(it) }
                }
                return Unit
            }
            2 -> {
                val navigationScope = primary as RouteState
                val navController = second as CoroutineScope
                val showTaskTypeSelectionSheet = third as List<MenuData>
                val enqueueItem = fourth as ComposeState
                return launchChatRoute(navigationScope, navController, showTaskTypeSelectionSheet, enqueueItem)
            }
            3 -> {
                val navController = primary as CoroutineScope
                val showTaskTypeSelectionSheet = third as ClipboardContent
                val enqueueItem = fourth as String
                val navigationScope = second as () -> Unit
                return copyToClipboard(navController, showTaskTypeSelectionSheet, enqueueItem, navigationScope)
            }
            4 -> {
                val type = primary as ComposeParent
                val navController = second as (String, String) -> Unit
                val showTaskTypeSelectionSheet = third as String
                val enqueueItem = fourth as ComposeState
                return submitDislikeReasons(type, navController, showTaskTypeSelectionSheet, enqueueItem)
            }
            5 -> {
                val type = primary as LayerInfo
                val navController = second as () -> Unit
                val showTaskTypeSelectionSheet = third as CoroutineScope
                val enqueueItem = fourth as () -> Unit
                // Ordinals 0 and 1 launch a LayerTask, ordinal 2 also registers the completion
                // action, and ordinal 3 launches nothing. Any other ordinal returns null before
                // navController is called.
                when (LayerStateResolver.resolve(type).ordinal) {
                    0 -> {
                        showTaskTypeSelectionSheet.launch(block = LayerTask(type, null, 0))
                    }
                    1 -> {
                        showTaskTypeSelectionSheet.launch(block = LayerTask(type, null, 1))
                    }
                    2 -> {
                        val launched = showTaskTypeSelectionSheet.launch(block = LayerTask(type, null, 2))
                        // enqueueItem is handed to the completion action only for ordinal 2, so it
                        // is tied to the end of that launched job rather than called here.
                        launched.invokeOnCompletion(CompletionAction(10, enqueueItem))
                    }
                    3 -> {
                        // nothing to launch for this state
                    }
                    else -> {
                        CoroutineUtils.unreachable()
                        return null
                    }
                }
                // Called right away, without waiting for any job launched above.
                navController()
                return Unit
            }
            6 -> {
                val navController = primary as ComposeComposer
                val showTaskTypeSelectionSheet = second as SnapshotOwner
                val enqueueItem = third as SavedSlots
                val navigationScope = fourth as FrameSpec
                // Run the content against the given change list and slots, restoring the previous ones afterwards.
                val recorder = navController.changeRecorder
                // Each saved value is restored in a finally, innermost first, so owner, slots,
                // counts and rootStartPending return to their prior values even if runContent
                // throws.
                val previousOwner = recorder.owner
                try {
                    recorder.owner = showTaskTypeSelectionSheet
                    val previousSlots = navController.slots
                    val previousNodeCounts = navController.nodeCounts
                    val previousGroupCounts = navController.groupCounts
                    // Counts are cleared so runContent starts without the outer node and group
                    // counts; they are put back afterwards.
                    navController.nodeCounts = null
                    navController.groupCounts = null
                    try {
                        navController.slots = enqueueItem
                        val previousRootStart = recorder.rootStartPending
                        try {
                            // Forced to false for the nested run only; the previous flag is
                            // restored after runContent.
                            recorder.rootStartPending = false
                            navController.runContent(
                                navigationScope.content,
                                navigationScope.locals,
                                navigationScope.parameter,
                                true
                            )
                        } finally {
                            recorder.rootStartPending = previousRootStart
                        }
                    } finally {
                        navController.slots = previousSlots
                        navController.nodeCounts = previousNodeCounts
                        navController.groupCounts = previousGroupCounts
                    }
                } finally {
                    recorder.owner = previousOwner
                }
                return Unit
            }
            7 -> {
                val navController = primary as Float?
                val showTaskTypeSelectionSheet = second as FloatHolder
                val enqueueItem = third as Float?
                val navigationScope = fourth as FrameCallback
                val propA = showTaskTypeSelectionSheet
                // Restarts only when either bound changed; nullable floats compare by value and
                // null counts as a value. With lastStart 0f and lastEnd 1f, a call with (0f, 1f)
                // does nothing. A call with (0f, 2f) builds a new FrameCoroutine and sets active,
                // finished and restarted.
                if (navController != propA.lastStart || enqueueItem != propA.lastEnd) {
                    propA.lastStart = navController
                    propA.lastEnd = enqueueItem
                    propA.animation = FrameCoroutine(
                        navigationScope,
                        ComposeHost.defaultValue,
                        navController,
                        enqueueItem,
                        null
                    )
                    (propA.status.active as MapAttachmentState).value = true
                    propA.finished = false
                    propA.restarted = true
                }
                return Unit
            }
            8 -> {
                val subtree = primary as CameraPositionRestorer
                val show = second as CameraPositionSource
                val hide = third as CameraViewpoint
                val toString = fourth as (Any?, Any?) -> Unit
                return subtree.restore(show, hide, toString)
            }
            9 -> {
                val navController = primary as GestureDispatcher
                val showTaskTypeSelectionSheet = second as StyleRequest
                val enqueueItem = third as CompletableDeferred<Unit>
                val navigationScope = fourth as String
                // The label is applied only while the controller reports this style request in
                // progress. The deferred is completed on both paths, so a caller awaiting it
                // always resumes.
                val controller = navController.controller
                if ((controller as MapController)
                        .isStyleInProgress(showTaskTypeSelectionSheet)
                ) {
                    (navController.gestureSource as GestureSource)
                        .handler
                        .renderer
                        .applyLabel(navController.labelTarget as MapController, navigationScope)
                    enqueueItem.complete(Unit)
                } else {
                    enqueueItem.complete(Unit)
                }
                return Unit
            }
            10 -> {
                val holder = primary as ChannelHolder
                val showTaskTypeSelectionSheet = second as ScreenDensity
                val enqueueItem = third as DefaultConfig
                val navigationScope = fourth as DefaultConfig
                (holder.densityRef as MapAttachmentState).value = showTaskTypeSelectionSheet
                holder.primaryConfig = enqueueItem
                holder.fallbackConfig = navigationScope
                return Unit
            }
            11 -> {
                val dropdown = primary as CoroutineScope
                val showTaskTypeSelectionSheet = second as (Any?) -> Unit
                val enqueueItem = third as (Any?) -> Unit
                val navigationScope = fourth as ComposeState
                return showRegionPickerSheet(
                    dropdown,
                    showTaskTypeSelectionSheet,
                    enqueueItem,
                    navigationScope
                )
            }
            12 -> {
                val state = primary as RevealableState
                val density = second as ScreenDensity
                val direction = fourth as LayoutDirectionKind
                val currentState = third as State<MenuButtonAndroidState>
                // Lays out the current items and the pending items with the same density,
                // direction and padding, and returns both results as one pair.
                return RevealPair(
                    Measurements.layout(state.items(), density, direction, currentState.value.padding),
                    Measurements.layout(
                        (state.pendingItems as MapAttachmentState).value as List<Any?>, density, direction,
                        currentState.value.padding
                    )
                )
            }
            13 -> {
                val navController = primary as DeviceViewModel
                val showTaskTypeSelectionSheet = second as State<Boolean>
                val enqueueItem = third as CoroutineScope
                val navigationScope = fourth as BluePermission
                return onScanClick(navController, showTaskTypeSelectionSheet, enqueueItem, navigationScope)
            }
            14 -> {
                val device = primary as BluetoothDevice
                val navController = second as DeviceViewModel
                val showTaskTypeSelectionSheet = third as ComposeState
                val enqueueItem = fourth as (Any?) -> Unit
                return connectBoundDevice(device, navController, showTaskTypeSelectionSheet, enqueueItem)
            }
            15 -> {
                val navController = primary as (Any?) -> Unit
                val showTaskTypeSelectionSheet = second as String
                val enqueueItem = third as (Any?) -> Unit
                val navigationScope = fourth as ComposeState
                return selectInput(navController, showTaskTypeSelectionSheet, enqueueItem, navigationScope)
            }
            16 -> {
                val navController = primary as String
                val showTaskTypeSelectionSheet = second as Ref.BooleanRef
                val enqueueItem = third as CoroutineScope
                val navigationScope = fourth as TileSnapshot
                // Builds a log line only. For example, a tile named "a" with running true and an
                // inactive scope yields "TileManager. updateTileSnapshotList:a. end. running=true,
                // active=false. '…'" with the handle's description inside the quotes.
                return "TileManager. updateTileSnapshotList:" + navController + ". end. running=" + showTaskTypeSelectionSheet.element + ", active=" + enqueueItem.isActive + ". '" + navigationScope.handle.describe() + "'"
            }
            17 -> {
                val serviceController = primary as ForegroundUpdater
                val showTaskTypeSelectionSheet = second as UUID
                val enqueueItem = third as ForegroundNotice
                val navigationScope = fourth as Context
                // The UUID's string form is the key used both for the spec lookup and for the
                // processor's worker maps.
                val workSpecId = showTaskTypeSelectionSheet.toString()
                val spec = serviceController.specStore.findSpec(workSpecId)
                // Promotion happens only for a spec that exists and has not reached a finished
                // state.
                if (spec != null && !spec.state.isFinished()) {
                    // Promote the running worker to a foreground service, then post the notification.
                    val processor = serviceController.processor
                    // Under the processor lock, the worker moves from pendingWorkers to
                    // foregroundWorkers. The wake lock is created and acquired only if none is
                    // held yet. If the ID is not pending, the block changes nothing, but the
                    // notify intent below is still sent.
                    synchronized(processor.lock) {
                        WorkLog.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground")
                        val worker = processor.pendingWorkers.remove(workSpecId) as WorkerHandle?
                        if (worker != null) {
                            if (processor.wakeLock == null) {
                                val wakeLock = WakeLockFactory.create(processor.context)
                                processor.wakeLock = wakeLock
                                wakeLock.acquire()
                            }
                            processor.foregroundWorkers.put(workSpecId, worker)
                            val startIntent = ForegroundIntents.startIntent(
                                processor.context,
                                WorkIds.identityOf(worker.spec),
                                enqueueItem
                            )
                            processor.context.startForegroundService(startIntent)
                        }
                    }
                    val identity = WorkIds.identityOf(spec)
                    // The notify intent targets SystemForegroundService and carries the
                    // notification ID, service type, notification, work spec ID and generation
                    // from the spec's identity.
                    val intent = Intent(navigationScope, SystemForegroundService::class.java)
                    intent.setAction("ACTION_NOTIFY")
                    intent.putExtra("KEY_NOTIFICATION_ID", enqueueItem.notificationId)
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", enqueueItem.serviceType)
                    intent.putExtra("KEY_NOTIFICATION", enqueueItem.notification)
                    intent.putExtra("KEY_WORKSPEC_ID", identity.workSpecId)
                    intent.putExtra("KEY_GENERATION", identity.generation)
                    navigationScope.startService(intent)
                } else {
                    // Reached when the spec is missing or already finished.
                    Failures.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                // Both paths return null.
                return null
            }
            else -> {
                // Covers kind 18 and any unmatched kind; the RowCoroutine is only constructed and
                // returned, not launched here.
                val dropdown = primary as RowSource
                val showTaskTypeSelectionSheet = second as RowSource
                val enqueueItem = third as Callback4
                val navigationScope = fourth as RowSource
                return RowCoroutine(
                    dropdown,
                    showTaskTypeSelectionSheet,
                    enqueueItem,
                    navigationScope,
                    RowMarker.EndOfRow,
                    null
                )
            }
        }
    }
}
