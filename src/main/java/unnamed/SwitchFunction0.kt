/*
 * Packs many small, unrelated zero-argument actions into one Function0: kind picks a branch and
 * arg is cast to the type that branch expects. Most branches read a value, such as an input method
 * service, a packed size, a snapshot state or a log message. Others flag state: invalidation
 * passes, visibility, store entry or handle release. Two branches do heavier work. Kind 19 tears
 * down a resource manager once it has no clients and resets its controller inside a nested
 * snapshot, and kind 28 drains queued nodes and modifiers for invalidation.
 */
package unnamed

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import com.sollavik.ancode.feature.auth.screen.LoginScreenKt
import com.sollavik.ancode.feature.auth.screen.LoginState

import io.ktor.http.content.MultipartJvmKt
import io.ktor.http.content.PartData

import kotlin.jvm.internal.KTypeParameterBase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC

class SwitchFunction0(
    val kind: Int,
    val arg: Any?
) : Function0<Any?> {

    /**
     * Each kind from 0 to 28 returns from its own branch, so only other kinds reach the final
     * statement. arg must have the type its branch casts to, or the cast throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return CoroutineContextUtils.fromContext((arg as CoroutineScope).coroutineContext)
            // The literal is the platform's input method service name. Kinds 1 and 2 differ only
            // in the owner type they accept.
            1 -> return ((arg as InputViewOwner).view as View).context
                .getSystemService("input_method") as InputMethodManager
            2 -> return ((arg as EditorViewOwner).view as View).context
                .getSystemService("input_method") as InputMethodManager
            3 -> return PackedSize(((arg as MeasuredItem) as SizedItem).size)
            4 -> return PackedSize((arg as SizedItem).size)
            5 -> {
                val state = (arg as StateOwner).state
                // True when the state is disabled or already complete. For example, enabled and
                // incomplete gives false, while enabled and complete gives true.
                return !state.isEnabled() || state.isComplete()
            }
            6 -> return ((arg as MapStateHolder).state as SnapshotState).value as Map<*, *>?
            7 -> return arg as DeferredValue?
            8 -> return KTypeParameterBase.a(arg as KTypeParameterBase)
            9 -> {
                val consumer = arg as LocalConsumer
                val key = LocalKeys.key
                val node = consumer as LocalConsumerNode
                return LocalReads.read(node, key) as LocalValue?
            }
            10 -> {
                val delegate = (arg as UiNode).layoutDelegate
                // Both passes are flagged, but the lookahead pass is nullable, so it is flagged
                // only when present.
                delegate.measurePass.invalidated = true
                val lookahead = delegate.lookaheadPass
                if (lookahead != null) {
                    lookahead.invalidated = true
                }
                return Unit
            }
            11 -> {
                val controller = arg as DismissController
                // The handle is released only while the shown state reads false, and a null handle
                // is skipped.
                if (!((controller.shownState as SnapshotState).value as Boolean)) {
                    val handle = controller.handle
                    if (handle != null) {
                        (handle as HandleImpl).release()
                    }
                }
                return Unit
            }
            12 -> return arg as StoredValue?
            13 -> return BaseInputConnection((arg as InputTarget).view, false)
            14 -> {
                val store = (arg as StoreOwner).holder.store
                // A disabled store is left alone. An enabled one must not already be entered, and
                // onEnter runs before the entered flag is set.
                if (!store.disabled) {
                    if (store.entered) {
                        RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.onEnter()
                    store.entered = true
                }
                return Unit
            }
            15 -> return LoginScreenKt.resolveLoginState(arg as LoginState)
            16 -> {
                val entries = (arg as EntryListOwner).model.entries as List<*>
                val capacity = Capacities.forEntries(16, entries)
                val map = LinkedHashMap<String, Any?>(capacity)
                for (entry in entries) {
                    // Unnamed entries share the empty-string key. A repeated name keeps its first
                    // position but maps to the later entry: names a, null, a give a to the third
                    // entry and the empty key to the second.
                    val name = (entry as NamedEntry).name ?: ""
                    map.put(name, entry)
                }
                return map
            }
            17 -> {
                val info = (arg as ScaleHolder).scaleState.value as ScaleInfo?
                // Without a scale, fall back to the packed pair (1f, 1f).
                val packed = info?.scale
                    ?: ((1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL))
                return PackedScale(packed)
            }
            18 -> return (arg as WrappedValue).value
            19 -> {
                val manager = arg as ResourceManager
                val pendingTasks = manager.pendingTasks
                val activeResources = manager.activeResources
                val openResources = manager.openResources
                manager.prepare()
                val lock = manager.lock
                // The lock covers only the client check, so the teardown itself runs unlocked.
                lock.lock()
                val empty: Boolean
                try {
                    empty = manager.clients.isEmpty()
                } finally {
                    lock.unlock()
                }
                // Tear everything down once no clients remain.
                if (empty) {
                    // The set merges the current resource, the session's resource and both
                    // resource collections, so a resource held in several places is closed once.
                    val resources = buildSet<Any?> {
                        val current = manager.current
                        if (current != null) {
                            add(current)
                        }
                        val session = manager.session
                        if (session != null) {
                            val resource = session.resource
                            if (resource != null) {
                                add(resource)
                            }
                        }
                        addAll(openResources)
                        addAll(activeResources)
                    }
                    // Tasks and listeners are copied before their collections are cleared, because
                    // the cleanup coroutine receives these copies.
                    val tasks = pendingTasks.toList()
                    val listeners = manager.listeners.toList()
                    manager.session = null
                    manager.current = null
                    openResources.clear()
                    activeResources.clear()
                    pendingTasks.clear()
                    manager.resetState()
                    val controller = manager.host.controller
                    (controller.manager as ResourceManager).prepare()
                    val renderer = controller.renderer as Renderer
                    (renderer.manager as ResourceManager).prepare()
                    renderer.reset()
                    (renderer.cache as ResourceCache).clearAll()
                    val request = controller.pendingRequest()
                    // Without a writable current snapshot, or if no nested one can be made, the
                    // branch reports an illegal state and returns null, which skips the rest of
                    // the teardown.
                    val snapshot = SnapshotRegistry.current() as? WritableSnapshot
                    if (snapshot == null) {
                        Failures.illegalState("Cannot create a mutable snapshot of an read-only snapshot")
                        return null
                    }
                    val nested = snapshot.nestedWritable(null, null)
                    if (nested == null) {
                        Failures.illegalState("Cannot create a mutable snapshot of an read-only snapshot")
                        return null
                    }
                    try {
                        // The state writes and request changes happen inside the nested snapshot.
                        // leave restores the previous snapshot even on failure, and a throw
                        // disposes the nested one before rethrowing.
                        val previous = nested.enter()
                        try {
                            (controller.activeState as SnapshotState).value = true
                            (controller.errorState as SnapshotState).value = null
                            if (request != null) {
                                request.applyChanges()
                            }
                        } finally {
                            StateSnapshot.leave(previous)
                        }
                    } catch (t: Throwable) {
                        nested.dispose()
                        throw t
                    }
                    try {
                        // The commit result is verified, and the snapshot is disposed whether or
                        // not verification succeeds.
                        nested.commit().verify()
                    } finally {
                        nested.dispose()
                    }
                    (controller.statusFlow as MutableStateFlow<Any?>).value = ControllerStatus(null, 3)
                    if (request != null) {
                        request.completion.complete(Unit)
                    }
                    for (resource in resources) {
                        (resource as ClosableResource).close()
                    }
                    // UNDISPATCHED runs the cleanup task on the current thread up to its first
                    // suspension. It receives the copied tasks and listeners plus the resources
                    // that have just been closed.
                    manager.scope.launch(
                        start = CoroutineStart.UNDISPATCHED,
                        block = CleanupTask(tasks, listeners, resources, manager, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            20 -> return MaplibreNativeC.mln_map_projection_destroy((arg as ProjectionHandle).pointer)
            21 -> {
                (arg as VisibilityHolder).visible.value = false
                return Unit
            }
            22 -> {
                val info = arg as ErrorInfo
                val code = info.code
                val message = info.message
                // A non-negative code is appended: code 5 with message Timeout gives "Timeout
                // (code 5)", while code -1 leaves the message unchanged.
                return if (code >= 0L) message + " (code " + code + ")" else message
            }
            23 -> return "Failed to apply style " + (arg as StyleSource)
            24 -> return TextJoins.withPrefix((arg as OfflineOperationResult).operationId, "Ignoring the completion of unknown offline operation ")
            25 -> return "Ambient cache size set to " + (arg as Long) + " bytes"
            26 -> return TextJoins.withPrefix((arg as OfflineRegionRef).regionId, "Ignoring offline region ")
            27 -> {
                val limit = arg as OfflineTileLimit
                val packId = limit.packId
                val tileLimit = limit.tileLimit
                return TextBuilders.builderOf("Offline pack ", " hit the tile limit of ", packId).append(tileLimit).toString()
            }
            28 -> {
                val manager = arg as InvalidationManager
                // The scheduled flag is cleared before the queues are drained.
                manager.scheduled = false
                val refreshed = HashSet<ModifierNodeImpl>()
                val nodes = manager.nodes
                if (nodes != null) {
                    val content = nodes.content
                    val size = nodes.size
                    for (index in 0 until size) {
                        val node = content[index] as UiNode
                        // The state vector is created lazily and read at the node's own index, so
                        // each node is paired with the previous state stored at its position.
                        var states = manager.nodeStates
                        if (states == null) {
                            states = ItemVector()
                            manager.nodeStates = states
                        }
                        val previous = states.entryAt(index) as PreviousState?
                        if (node.chain.head.isAttached) {
                            InvalidationManager.invalidate(node.chain.head, previous)
                        }
                    }
                    nodes.clear()
                    val states = manager.nodeStates
                    if (states != null) {
                        states.clear()
                    }
                }
                val modifiers = manager.modifiers
                if (modifiers != null) {
                    val content = modifiers.content
                    val size = modifiers.size
                    for (index in 0 until size) {
                        // Modifiers go through the same steps, each checked by its own attachment.
                        val node: AttachableNode = content[index] as ModifierNodeImpl
                        var states = manager.modifierStates
                        if (states == null) {
                            states = ItemVector()
                            manager.modifierStates = states
                        }
                        val previous = states.entryAt(index) as PreviousState?
                        if (node.isAttached) {
                            InvalidationManager.invalidate(node, previous)
                        }
                    }
                    modifiers.clear()
                    val states = manager.modifierStates
                    if (states != null) {
                        states.clear()
                    }
                }
                for (node in refreshed) {
                    node.refresh()
                }
                return Unit
            }
        }
        // This is the fallback for any kind outside 0 to 28, and arg must then be a multipart file
        // item.
        return MultipartJvmKt.a(arg as PartData.FileItem)
    }
}
