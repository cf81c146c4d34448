/*
 * Implements a bound, one-argument function reference whose behaviour is picked by the integer
 * kind. invoke switches on kind, casts the bound receiver and the argument to the types that
 * branch expects, then either performs a side effect and returns Unit or returns the delegated
 * result. The three constructors differ only in how the reference metadata is supplied: from the
 * companion tables, fixed for kind 17 versus all other kinds, or passed in whole. That metadata
 * never steers invoke; only kind does, so a receiver or argument of the wrong type for its kind
 * fails at the cast when invoked.
 */
package unnamed

import android.view.KeyEvent
import kotlin.collections.listOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

class ReferenceDispatcher : FunctionReferenceImpl, (Any?) -> Any? {
    /** Selects which bound function reference this instance stands for. */
    val kind: Int

    /**
     * Owner, name and signature come from the companion tables, so a kind missing from them is
     * described as Logger2.warn; arity is fixed at 1 and flags at 0.
     */
    constructor(kind: Int, receiver: Any?) : super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * Receiver-free form: kind 17 binds AlwaysTrue.test and every other kind binds
     * NetworkStatusController.setNetworkStatus, while invoke still dispatches on kind alone.
     */
    constructor(kind: Int) : super(
        1,
        if (kind == 17) AlwaysTrue else NetworkStatusController,
        if (kind == 17) AlwaysTrue::class.java else NetworkStatusController::class.java,
        if (kind == 17) "test" else "setNetworkStatus",
        if (kind == 17) "test(Ljava/lang/Object;)Z" else "setNetworkStatus-32aDeR0(I)V",
        0,
    ) {
        this.kind = kind
    }

    /**
     * Lets the caller supply every metadata field; besides the receiver, kind is the only one of
     * these that invoke reads.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            println(p1)
            Unit
        }
        1 -> {
            // Throwables are printed with their stack trace; any other value, null included, goes
            // through println.
            if (p1 is Throwable) {
                p1.printStackTrace()
            } else {
                println(p1)
            }
            Unit
        }
        2 -> {
            val provider = receiver as ResultProvider
            // Starts provider.resolve on the caller's continuation without dispatching, so the
            // result is either the finished value or the suspension marker, which the caller must
            // pass on unchanged.
            val call = provider::resolve
            call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        }
        3 -> {
            val status = (p1 as NetworkStatus).value
            // The native library is loaded before the status is checked, so even a rejected value
            // triggers loading; only 1 and 2 reach the native setter, and for example 0 throws
            // with both error codes at -1.
            NativeLoader.ensureLoaded()
            if (status != 1 && status != 2) {
                throw NativeCallException("Unknown network status cannot be used as input: $status", -1, -1)
            }
            NetworkStatusGuard.checkResult(MaplibreNativeC.mln_network_status_set(status))
            Unit
        }
        // Kinds 4 and 6 both call capture, and 5 and 7 both call hasHandlers; each pair differs
        // only in kind number.
        4 -> (receiver as TapHandler).capture(p1 as TapFamily)
        5 -> (receiver as TapHandler).hasHandlers(p1 as TapFamily)
        6 -> (receiver as TapHandler).capture(p1 as TapFamily)
        7 -> (receiver as TapHandler).hasHandlers(p1 as TapFamily)
        8 -> {
            (receiver as MapController2).dispatchMapCommand(p1 as () -> Unit)
            Unit
        }
        9 -> {
            val map = p1 as MapHandle
            val controller = receiver as MapController
            controller.syncState(map)
            val viewport = controller.viewport
            val camera = controller.pendingCamera
            // Non-zero camera padding moves into viewport.customPadding and the map jumps with
            // zero padding, so padding is carried by the viewport, not the camera; padding equal
            // to Zero, null padding or no camera leave customPadding null.
            val zero = ViewportPadding.Zero
            // Reset before the jump so toNativeCamera below receives ScreenOffset.Zero.
            viewport.offset = ScreenOffset.Zero
            var customPadding: ViewportPadding? = null
            if (camera != null) {
                val padding = camera.padding
                if (padding != null && padding != zero) {
                    customPadding = padding
                }
            }
            viewport.customPadding = customPadding
            // Without a pending camera only the offset and padding are reset and the map is not
            // moved.
            if (camera != null) {
                map.jumpTo(CameraConversions.toNativeCamera(camera.copy(padding = zero), viewport.offset))
            }
            Unit
        }
        10 -> {
            val map = p1 as MapHandle
            val controller = receiver as MapController
            // Order matters: pending viewport, then tracking, layers, queued actions, and a last
            // syncState that runs after every drained action.
            controller.awaitingMap = false
            controller.applyPendingViewport(map)
            val viewport = controller.viewport
            // Tracking is re-applied only when a tracked target exists.
            if (viewport.isTracking && controller.trackedTarget != null) {
                viewport.apply(map)
            }
            controller.applyLayers(map)
            val pending = controller.pendingActions
            val items = pending.items
            val lock = pending.lock as QueueLock
            // The queue is copied and cleared under the lock and run after unlocking, so the lock
            // covers only the copy, and actions queued while these run wait for a later drain.
            lock.lock()
            val actions: List<Any?>
            try {
                actions = items.toList()
                items.clear()
            } finally {
                lock.unlock()
            }
            PendingActions.runAll(actions)
            controller.syncState(map)
            Unit
        }
        11 -> {
            (receiver as MapController).applyPendingViewport(p1 as MapHandle)
            Unit
        }
        12 -> {
            val event = p1 as ResourceError
            val storage = receiver as HostStorage
            // Event type 19 updates region progress, 21 records a tile limit, 20 records a
            // resource error, and any other type is only logged; a payload of an unexpected class
            // makes its branch do nothing.
            val logger = storage.logger
            val type = event.type
            val payload = event.payload
            if (type == 19) {
                val progress = payload as? RegionStatusPayload
                if (progress != null) {
                    val regionId = progress.regionId
                    val status = progress.status
                    val completedResourceCount = status.completedResourceCount
                    val completedResourceSize = status.completedResourceSize
                    val completedTileCount = status.completedTileCount
                    val completedTileSize = status.completedTileSize
                    // A completed status wins over the raw code; otherwise 1 maps to active, 0 to
                    // inactive, and any other code, for example 5, to DownloadUnknown(5).
                    val downloadState: DownloadState = if (status.isComplete) {
                        DownloadComplete
                    } else {
                        val code = status.downloadState
                        if (code == 1) DownloadActive else if (code == 0) DownloadInactive else DownloadUnknown(code)
                    }
                    val isPrecise = status.requiredResourceCountIsPrecise
                    val requiredResourceCount = status.requiredResourceCount
                    storage.setRegionStatus(
                        regionId,
                        RegionProgress(
                            completedResourceCount,
                            completedResourceSize,
                            completedTileCount,
                            completedTileSize,
                            downloadState,
                            isPrecise,
                            requiredResourceCount,
                        ),
                    )
                }
            } else if (type == 21) {
                val limitPayload = payload as? TileLimitPayload
                if (limitPayload != null) {
                    // Logging needs a logger on the storage, but the region status is updated
                    // either way.
                    if (logger != null) {
                        val message = PayloadMessage(27, limitPayload)
                        OfflineLogger.log(WarnLevel, null, message, OfflineCategory, null)
                    }
                    storage.setRegionStatus(limitPayload.regionId, TileLimitExceeded(limitPayload.limit))
                }
            } else if (type == 20) {
                val errorPayload = payload as? ResourceErrorPayload
                if (errorPayload != null) {
                    val reason = errorPayload.reason
                    // Reasons 1 to 5 get names; any other keeps its number as text, so 9 becomes
                    // "9".
                    val reasonName = when (reason) {
                        1 -> "NotFound"
                        2 -> "Server"
                        3 -> "Connection"
                        4 -> "RateLimit"
                        5 -> "Other"
                        else -> reason.toString()
                    }
                    var message = event.message
                    // A blank message, including one of only spaces, is replaced so RegionError
                    // never carries blank text.
                    if (message.isBlank()) {
                        message = "MapLibre could not download an offline resource"
                    }
                    if (logger != null) {
                        val errorMessage = ErrorMessage(errorPayload, reasonName, message, 4)
                        OfflineLogger.log(ErrorLevel, null, errorMessage, OfflineCategory, null)
                    }
                    storage.setRegionStatus(errorPayload.regionId, RegionError(reasonName, message))
                }
            } else if (logger != null) {
                val eventMessage = EventMessage(event, 4)
                OfflineLogger.log(DebugLevel, null, eventMessage, OfflineCategory, null)
            }
            Unit
        }
        13 -> {
            val descriptor = receiver as FieldDescriptor
            val field = descriptor.field
            // The field's int is shifted by field.offset to index names: with offset 1, value 3
            // gives index 2; a value below offset or past the end yields null, and the fallback
            // sentence is returned as the string instead of throwing.
            val intValue = (field.getter.get(p1) as Number).toInt()
            descriptor.names.getOrNull(intValue - field.offset)
                ?: "The value $intValue of ${field.name} does not have a corresponding string representation"
        }
        14 -> {
            val provider = receiver as DeferredResultProvider
            val call = provider::resolve
            call.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        }
        15 -> (receiver as ValueHolder3).property.get(p1)
        16 -> (receiver as Predicate2).test(p1)
        // Ignores its argument and always returns true.
        17 -> true
        18 -> {
            val event = p1 as ContrFamilyEvent
            val handler = receiver as GestureHandler
            // The new session replaces any previous one even when the factory returns null; the
            // event counts as handled only if start(true) succeeds, and it is dispatched through
            // handler.session after onSessionStarted runs.
            val session = handler.sessionFactory.invoke() as GestureSession?
            handler.session = session
            var handled = false
            if (session != null && session.start(true)) {
                handler.onSessionStarted.invoke(event)
                handler.session?.dispatch(event)
                handled = true
            }
            handled
        }
        19 -> {
            val snapshot = p1 as LayoutSnapshot
            val handler = receiver as LayoutHandler
            val loaded = handler.state as? LoadedLayout
            // With no loaded layout there are no previous ids, so every visible item counts as new
            // and keeps snapshot order.
            val previousIds: List<ItemId> = loaded?.ids ?: emptyList()
            val visibleItems = ArrayList<LayoutItem>()
            for (item in snapshot.items) {
                if (item.isVisible) {
                    visibleItems.add(item)
                }
            }
            // Items that were already shown keep their previous order.
            val keptItems = ArrayList<LayoutItem>()
            // Previous ids that are no longer visible simply drop out.
            for (id in previousIds) {
                val match = visibleItems.firstOrNull { it.id == id }
                if (match != null) {
                    keptItems.add(match)
                }
            }
            val newItems = ArrayList<LayoutItem>()
            for (item in visibleItems) {
                if (!previousIds.contains(item.id)) {
                    newItems.add(item)
                }
            }
            // For example, previous [B, A] and visible [A, C, B] give kept [B, A] and new [C], so
            // ordered is [B, A, C].
            val ordered = keptItems + newItems
            val metrics = LayoutMath.measure(snapshot, handler.density)
            handler.applyUpdate(LayoutUpdate(snapshot, ordered, metrics))
            Unit
        }
        // Kinds 20 and 26 both return getterNotNull's value cast to Int, failing if it is not an
        // Int.
        20 -> (receiver as ValueHolder3).getterNotNull(p1) as Int
        21 -> (receiver as AnimationRenderer).raw(p1 as AnimationState)
        22 -> {
            val offset = (p1 as PackedOffset).packedValue
            val controller = receiver as ContextMenuController
            // A menu coroutine is launched only when a ContextMenuState is provided; otherwise
            // nothing happens.
            val state = NodeSupport.readLocal(controller, ContextMenuLocals.LocalState) as ContextMenuState?
            if (state != null) {
                val anchor = ContextMenuAnchor(controller, offset)
                controller.coroutineScope.launch(block = ShowContextMenuBlock(controller, offset, state, anchor, null))
            }
            Unit
        }
        23 -> {
            (receiver as DualTrackHolder).commands.enqueue(p1 as (Any?) -> Unit)
            Unit
        }
        24 -> {
            val event: KeyEvent = (p1 as KeyInput).nativeEvent
            val handler = receiver as KeyHandler
            val selectionState = handler.preparedSelectionState
            val editable = handler.editable
            var handled = false
            var commit: CommitTextCommand? = null
            // A typed key first passes through keyCombiner, which may yield no code point; only a
            // produced code point becomes a commit of that character.
            if (KeyEvents.isTypedEvent(event)) {
                val codePoint = handler.keyCombiner.consume(event)
                if (codePoint != null) {
                    val text = StringBuilder().appendCodePoint(codePoint).toString()
                    commit = CommitTextCommand(text, 1)
                }
            }
            // When a commit exists but the field is not editable, the event stays unhandled and no
            // key command is tried.
            if (commit != null) {
                if (editable) {
                    handler.apply(listOf(commit))
                    selectionState.cachedX = null
                    handled = true
                }
            } else if (KeyEventTypes.typeOf(event) == 2) {
                val command = NodeSupport.keyMapping.map(event)
                if (command != null && (!command.editsText || editable)) {
                    val consumed = Ref.BooleanRef()
                    // Starts true and the action may clear it; its final value is what this branch
                    // returns.
                    consumed.element = true
                    val action = KeyCommandAction(command, handler, consumed)
                    val value = handler.value
                    val offsetMapping = handler.offsetMapping
                    val layoutResult = handler.state.layoutResult()
                    val preparedSelection = PreparedSelection(value, offsetMapping, layoutResult, selectionState)
                    action.invoke(preparedSelection)
                    // onValueChange fires only when the action changed the text or the selection.
                    if (preparedSelection.selection != value.selection || preparedSelection.text != value.text) {
                        handler.onValueChange.invoke(
                            value.copy(text = preparedSelection.text, selection = preparedSelection.selection),
                        )
                    }
                    // Set after every executed command, even one that changed nothing.
                    handler.undoManager.forceNextSnapshot = true
                    handled = consumed.element
                }
            }
            handled
        }
        25 -> {
            val state = receiver as UuidState
            // Clears the loading flag before raising the loaded flag.
            state.isLoading.value = false
            state.isLoaded.value = true
            Unit
        }
        26 -> (receiver as ValueHolder3).getterNotNull(p1) as Int
        27 -> (receiver as AnimationValueProvider).raw(p1 as AnimationState)
        28 -> {
            val handler = receiver as MonthPlacementHandler
            // Kind 28 stores the container coordinates and the final branch the first month's;
            // both then recompute the visible month.
            handler.containerCoordinates = p1 as LayoutCoordinates
            handler.updateVisibleMonth()
            Unit
        }
        else -> {
            val handler = receiver as MonthPlacementHandler
            handler.firstMonthCoordinates = p1 as LayoutCoordinates
            handler.updateVisibleMonth()
            Unit
        }
    }

    companion object {
        /**
         * These tables feed the first constructor's metadata; any kind not listed, 0 included,
         * falls back to Logger2 and warn.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> Logger2::class.java
            4, 5, 6, 7 -> TapHandler::class.java
            11 -> MapController::class.java
            21 -> AnimationRenderer::class.java
            22 -> ContextMenuController::class.java
            26 -> ValueHolder3::class.java
            27 -> AnimationValueProvider::class.java
            29 -> MonthPlacementHandler::class.java
            else -> Logger2::class.java
        }

        private fun nameOf(kind: Int): String = when (kind) {
            1 -> "error"
            4, 6 -> "capture"
            5, 7 -> "hasHandlers"
            11 -> "applyPendingViewport"
            21, 27 -> "raw"
            22 -> "tryShowContextMenu"
            26 -> "getterNotNull"
            29 -> "onFirstMonthPlaced"
            else -> "warn"
        }

        private fun signatureOf(kind: Int): String = when (kind) {
            1 -> "error(Ljava/lang/Object;)V"
            4, 6 -> "capture(Lorg/maplibre/compose/interaction/internal/TapFamily;)Lorg/maplibre/compose/interaction/internal/ClickPath;"
            5, 7 -> "hasHandlers(Lorg/maplibre/compose/interaction/internal/TapFamily;)Z"
            11 -> "applyPendingViewport(Lorg/maplibre/nativeffi/map/MapHandle;)V"
            21, 27 -> "raw(Lio/github/alexzhirkevich/compottie/internal/AnimationState;)Ljava/lang/Object;"
            22 -> "tryShowContextMenu-k-4lQ0M(J)V"
            26 -> "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;"
            29 -> "onFirstMonthPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V"
            else -> "warn(Ljava/lang/Object;)V"
        }
    }
}
