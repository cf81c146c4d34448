/*
 * Packs many unrelated zero-argument callbacks into one class: caseId picks a branch, and that
 * branch casts the captured target and argument to the pair of types it needs. Branches either act
 * for their side effect and return Unit, or build and return a value such as a map, an object, a
 * string or a float. No state is kept between calls beyond the three fields set at construction,
 * so each invocation depends only on them and on the objects they point to.
 */
package unnamed

import androidx.compose.runtime.State
import com.sollavik.ancode.api_contract.ChatAttachment
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.common.permissions.keepalive.KeepAliveSetting
import com.sollavik.ancode.feature.chat.Message
import com.sollavik.ancode.feature.chat.components.invokeWithUiKey
import com.sollavik.ancode.feature.chat.components.openDocumentAttachment
import com.sollavik.ancode.screen.selectHealthTrend
import com.sollavik.ancode.screen.selectSportType
import com.sollavik.ancode.screen.toggleKeepAliveSetting
import com.sollavik.ancode.vm.TrackHealthTrend
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Zero-argument callback whose behaviour is selected by [caseId], acting on the captured
 * [target] and [argument].
 */
class SwitchFunction02(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch casts target and argument first, so a mismatched pair throws
        // ClassCastException before any work is done; any caseId not listed, including negative
        // ones, falls to the final branch.
        return when (caseId) {
            0 -> {
                val holder = target as InstanceHolder
                val config = (argument as ConfigOwner).config
                // The config is compared by equality, so only a changed config is stored and
                // triggers refresh; repeated calls with an equal config do nothing.
                if (holder.config != config) {
                    holder.config = config
                    holder.refresh()
                }
                Unit
            }
            1 -> {
                // Collects the alternative names of every element, rejecting duplicates.
                val descriptor = target as ElementsDescriptor
                val json = argument as JsonFormat
                // Maps each alternative name to the index of the element that declared it;
                // insertion order is kept.
                val map: MutableMap<String, Int> = LinkedHashMap()
                val configuration = json.configuration
                JsonNamesSupport.checkNames(json, descriptor)
                val count = descriptor.elementCount()
                for (i in 0 until count) {
                    // singleOrNull yields null when an element has no AlternativeNames annotation
                    // or more than one, so such elements contribute no names.
                    val alternative = descriptor.elementAnnotations(i)
                        .filterIsInstance<AlternativeNames>()
                        .singleOrNull()
                    if (alternative != null) {
                        for (name in alternative.names) {
                            val kindLabel = if (descriptor.kind == EnumKind.instance) {
                                "enum value"
                            } else {
                                "property"
                            }
                            // A name seen before aborts, whether it came from another element or
                            // repeats inside the same annotation. Example: element 0 lists "id"
                            // and element 2 lists "id", so the message names element 2 and then
                            // element 0; a repeat within element 1 names element 1 twice.
                            if (map.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + kindLabel + " " +
                                    descriptor.elementName(i) + " is already one of the names for " +
                                    kindLabel + " " + descriptor.elementName(map.getValue(name)) +
                                    " in " + descriptor
                                throw JsonNamesException(JsonMessages.format(message, -1, null, null, null))
                            }
                            map[name] = i
                        }
                    }
                }
                // Returns a fresh empty map when no element declared alternative names, otherwise
                // the filled LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            2 -> toggleKeepAliveSetting(target as Function1<Any?, Any?>, argument as KeepAliveSetting)
            3 -> {
                val holder = target as InstanceHolder
                // The ref must have been filled before this runs; a null element throws
                // UninitializedPropertyAccessException naming "created".
                val createdRef = argument as Ref.ObjectRef<Any?>
                val current = holder.instance
                val created = createdRef.element
                if (created == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("created")
                }
                // Identity comparison: refresh happens only while the holder still holds the very
                // object that was created, not an equal one.
                if (current === created) {
                    holder.refresh()
                }
                Unit
            }
            4 -> OwnerEntry(target as EntryOwner, argument as EntryConfig)
            5 -> {
                // Walks the semantics nodes of the chain and applies them to the shared settings.
                val layoutNode = target as LayoutTreeNode
                val settingsRef = argument as Ref.ObjectRef<Any?>
                val chain = layoutNode.nodeChain
                // The head's aggregate kind set is checked against mask 8 first, so a chain with
                // no node carrying that bit skips the walk entirely.
                if ((chain.head.aggregateChildKindSet and 8) != 0) {
                    // Walks from the tail toward the head through parent links, visiting only
                    // nodes whose own kind set has bit 8.
                    var node: ChainNode? = chain.tail
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ChainNode? = node
                            // The stack is created only when a delegating node has two or more
                            // matching delegates.
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is SemanticsProvidingNode) {
                                    // A clearing node replaces the shared settings with a fresh
                                    // object, so what earlier nodes applied is dropped and later
                                    // flags and applySemantics act on the new one.
                                    if (current.clearsDescendantSemantics()) {
                                        val settings = SemanticsSettings()
                                        settingsRef.element = settings
                                        settings.clearingSemantics = true
                                    }
                                    if (current.mergesDescendantSemantics()) {
                                        (settingsRef.element as SemanticsSettings).mergingDescendants = true
                                    }
                                    // Until a clearing node is seen, settingsRef.element must
                                    // already hold a SemanticsReceiver set by the caller, or this
                                    // cast fails.
                                    current.applySemantics(settingsRef.element as SemanticsReceiver)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingChainNode) {
                                    var delegateNode: ChainNode? = current.delegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet and 8) != 0) {
                                            // The first matching delegate becomes current; from
                                            // the second on, current and the delegate are pushed.
                                            // Example: delegates A (bit set), B (not), C (bit set)
                                            // give current A after A, then the stack holds A and C
                                            // and current is null.
                                            if (++count == 1) {
                                                current = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ChainNode>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    // With exactly one matching delegate the walk continues
                                    // straight into it; with zero or several it takes the next
                                    // node from NodeStacks.pop, and stops once that is null.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeStacks.pop(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                Unit
            }
            6 -> {
                val content = (target as DerivedContent).value as ListIntervalContent
                val state = argument as ListStateHolder
                // The key-to-index map is built from the nearest visible range of the scroll
                // position together with the current content.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.b(
                    (state.scrollPosition.nearestRangeState as RangeState).value as IntRange,
                    content,
                )
                ListItemProvider(state, content, keyIndexMap)
            }
            7 -> StyledContent(target as StyleSource, emptyMap<Any?, Any?>(), argument as StyleSpec)
            8 -> {
                val scope = target as CoroutineScope
                val animatable = argument as FloatAnimatable
                // The animation is launched in the given scope and not awaited, so this returns
                // Unit at once.
                scope.launch(block = AnimatableLaunchBlock(animatable, null, 13))
                Unit
            }
            9 -> {
                val animator = target as ProgressAnimator
                val progress = argument as Function0<Any?>
                val stateMachine = animator.stateMachine
                // The progress function is called on every invocation, and its value is clamped to
                // 0..1 before interpolation, e.g. 1.4 becomes 1.0 and -0.2 becomes 0.0.
                val fraction = (progress.invoke() as Number).toFloat()
                val bounds = stateMachine.bounds
                Interpolation.lerp(bounds.start, bounds.end, fraction.coerceIn(0.0f, 1.0f))
            }
            10 -> {
                val host = target as StateMachineHost?
                val listener = argument as StateMachineListener
                // Stays null unless the host is non-null, its inputs map is present and holds a
                // StateMachineInput under "state_machine_id"; only then is a binding returned.
                var binding: Any? = null
                if (host != null) {
                    val inputs = (host.inputsState as SnapshotValueState<Any?>).value as Map<*, *>?
                    if (inputs != null) {
                        val input = inputs["state_machine_id"] as StateMachineInput?
                        if (input != null) {
                            binding = StateMachineBinding(input, listener)
                        }
                    }
                }
                binding
            }
            // Reads the stored value under "USER_INFO" and passes it straight to the callback.
            11 -> {
                (target as UserInfoCallback).invoke((argument as UserInfoSource).storage.read("USER_INFO"))
                Unit
            }
            12 -> {
                val controller = target as MapController
                val update = argument as MapOptionsUpdate
                val coordinator = controller.styleCoordinator
                val style = update.options.style
                // Thread check runs before the lock is taken.
                coordinator.engine.renderThread.checkThread()
                val lock = coordinator.lock
                var pending: PendingStyleUpdate? = null
                lock.lock()
                try {
                    // The style is always stored, but the version bump and the pending update
                    // happen only when the style id changes, both inside the lock.
                    val sameStyle = coordinator.currentStyle.styleId == style.styleId
                    coordinator.currentStyle = style
                    if (!sameStyle) {
                        coordinator.styleVersion += 1L
                        pending = coordinator.createPendingUpdate()
                    }
                } finally {
                    lock.unlock()
                }
                // Dispatch runs after unlock, so it never holds the coordinator lock.
                if (pending != null) {
                    pending.dispatch()
                }
                Unit
            }
            13 -> {
                val session = target as MapSession
                val state = argument as MutableValueState<Any?>
                // The session is released before the state is cleared to null.
                MapSession.release(session)
                state.value = null
                Unit
            }
            14 -> {
                val controller = target as MapController
                val position = argument as CameraTarget
                val stateController = controller.stateController
                val ownerValue = stateController.owner
                // The owner must be set before this runs; null throws
                // UninitializedPropertyAccessException naming "owner".
                if (ownerValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("owner")
                }
                val owner = ownerValue as MapOwner
                val targetController = owner.controller as MapStateController
                val engine = owner.engine as MapEngine
                engine.checkThread()
                engine.checkThread()
                var result: Any? = null
                // A closed engine leads to Errors.illegalState with "The map state is closed"
                // instead of any update.
                if (!engine.closed.get()) {
                    val targetState = targetController.targetState as SnapshotValueState<Any?>
                    // An equal position changes nothing and still yields Unit; only a different
                    // one cancels pending work and stores the new target.
                    if (targetState.value as CameraTarget? != position) {
                        (owner.pendingJob as CancellableTask).cancel()
                        owner.cancelPending()
                        targetState.value = position
                        targetController.invalidate()
                        val map = engine.currentMap()
                        // Without a current map the status goes idle and the generation is bumped
                        // with no request. Otherwise the request carries the incremented value:
                        // generation 4 becomes 5 and the request carries 5.
                        if (map == null) {
                            targetController.setStatus(IdleStatus.instance)
                            owner.generation += 1L
                        } else {
                            targetController.setStatus(PendingStatus.instance)
                            owner.submit(CameraMoveRequest(map, position, ++owner.generation))
                        }
                    }
                    result = Unit
                } else {
                    Errors.illegalState("The map state is closed")
                }
                result
            }
            15 -> ((target as MapOwner).controller as MapStateController).observe(argument as StateRequest)
            16 -> selectHealthTrend(target as Function1<Any?, Any?>, argument as TrackHealthTrend)
            17 -> selectSportType(target as Function1<Any?, Any?>, argument as SportType)
            18 -> openDocumentAttachment(target as AttachmentHandler, argument as ChatAttachment)
            19 -> invokeWithUiKey(target as Function1<Any?, Any?>, argument as Message)
            20 -> {
                (target as MapSurface).moveCamera(argument as CameraTarget)
                Unit
            }
            21 -> {
                val surface = target as MapSurface
                val callback: State<*> = argument as MutableValueState<*>
                val engine = surface.engine
                engine.checkThread()
                var claimed = false
                // A claim is tried only when the engine is not busy and an active gesture exists
                // that has not finished.
                if (!engine.isBusy()) {
                    val gesture = engine.activeGesture
                    if (gesture != null && !gesture.finished) {
                        claimed = engine.claim(gesture, surface)
                    }
                }
                // The callback runs only after a successful claim, with the gesture state enabled
                // and dispatch allowed; callback.value is read at that moment, so the latest
                // stored function is used.
                if (claimed && surface.gestureState.isEnabled() && engine.canDispatch(surface)) {
                    (callback.value as Function1<Any?, Any?>).invoke(surface)
                }
                Unit
            }
            22 -> {
                val deferred = target as CompletableDeferred<Result<Any?>>
                val block = argument as Function0<Any?>
                // Any Throwable from the block, cancellation included, is wrapped as a failure and
                // handed to the deferred rather than rethrown; if the deferred was already
                // completed, complete returns false and the outcome is dropped.
                val outcome: Result<Any?> = try {
                    Result.success(block.invoke())
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                deferred.complete(outcome)
                Unit
            }
            23 -> {
                val error = target as MapLoadError
                val message = argument as String
                // Builds the failure text from the error code and the message; nothing is thrown
                // or logged here.
                StringFormat.join("Map loading failed (code ", error.code, "): ", message)
            }
            24 -> {
                val tracker = target as MapFrameTracker
                val token = argument as FrameToken
                val frameLock = tracker.frameLock
                frameLock.acquire()
                try {
                    // The frame is replaced only if the token is still the current one by
                    // identity, the tracker is not paused and the token's surface is not released;
                    // the new token keeps the same surface.
                    if (tracker.currentFrame === token &&
                        !(tracker.isPaused.invoke() as Boolean) &&
                        !(token.surface as RenderSurface).released
                    ) {
                        tracker.currentFrame = FrameToken(token.surface)
                    }
                } finally {
                    frameLock.release()
                }
                // Listeners are notified after the lock is released, whether or not the frame was
                // replaced.
                tracker.notifyChanged()
                Unit
            }
            25 -> {
                val tracker = target as MapFrameTracker
                val event = argument as FirstFrameEvent
                val renderer = tracker.renderer
                // The text names the thread this callback runs on.
                val name = Thread.currentThread().name
                val extent = event.viewport.extent()
                "Rendered the first map frame with $renderer on $name, extent $extent"
            }
            26 -> {
                val drawer = target as DrawerController
                val scope = argument as CoroutineScope
                // The drawer is asked to confirm the Closed value; only a true answer launches the
                // close, yet the branch returns true either way.
                if (drawer.confirmValueChange.invoke(DrawerPosition.Closed) as Boolean) {
                    scope.launch(block = DrawerCloseBlock(drawer, null, 0))
                }
                true
            }
            27 -> {
                val drawer = target as DrawerController
                // Fraction is (offset − closed) / (0 − closed), clamped to 0..1. Example: closed
                // −300 and offset −150 give 150 / 300 = 0.5; offset 0 gives 1, offset −300 gives
                // 0.
                val closedOffset = (argument as SnapshotFloatState).currentFloat()
                ((drawer.dragState.currentOffset() - closedOffset) / (0.0f - closedOffset)).coerceIn(0.0f, 1.0f)
            }
            28 -> {
                val tracker = target as ReferenceTracker
                val action = argument as PendingAction
                // The action runs only when the counter reads zero at the moment of this check;
                // otherwise nothing happens.
                if ((tracker.activeCount as AtomicCounter).get() == 0) {
                    action.invoke()
                }
                Unit
            }
            else -> {
                // Returns the animatable's current value plus the offset, e.g. 10.0 plus 2.5 gives
                // 12.5.
                val animatable = target as FloatAnimatable
                val offset = (argument as SnapshotFloatState).currentFloat()
                (animatable.currentValue() as Number).toFloat() + offset
            }
        }
    }
}
