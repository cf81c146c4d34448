/*
 * Acts as a flow collector whose emit behavior is chosen by an integer kind fixed at construction.
 * The target object is cast to a different type for each kind, so the kind and the target must
 * agree, or the cast throws ClassCastException on the first emit. Most branches act inline. Kinds
 * 7, 9, 12 and 14 go through the suspend helpers above emit, and each of those casts target to its
 * own type as well. Every branch also casts the emitted value, even where it only checks the type
 * and then ignores it.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlowDispatcher(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    /**
     * Builds a forwarder to the channel, using the branch that sends every emitted value on.
     */
    constructor(target: SendChannel<*>) : this(3, target)

    /**
     * Assigns the info and republishes its data only when it differs by equals, so a repeated info
     * creates no new InputData. The refresh on Dispatchers.Default still runs every time.
     */
    suspend fun updateInput(info: InputInfo) {
        val holder = target as InputHolder
        if (holder.current != info) {
            holder.current = info
            holder.state.value = InputData(info.data)
        }
        withContext(Dispatchers.Default, InputRefreshBody(holder, null, 7))
    }

    suspend fun updateFromSource(context: SourceUpdate) {
        val registry = target as SourceRegistry
        // coroutineScope returns only after the body and any children it starts have finished.
        coroutineScope(TypedCollectBody(registry, SourceEvent::class, null, SourceUpdateBody(context, null, 11)))
    }

    /**
     * send suspends while the channel is full. Only a closed channel is swallowed, so cancellation
     * and any other failure still propagate.
     */
    suspend fun sendEvent(event: OutgoingEvent) {
        try {
            (target as EventSender).channel.send(event)
        } catch (e: ClosedSendChannelException) {
            // the receiving side is already closed, so the event is dropped
        }
    }

    suspend fun handleResult(result: ActionResult) {
        val processor = target as ResultProcessor
        // Only PlainResult and FlagResult are handled, and any other result reaches
        // WhenBranches.noMatch.
        when (result) {
            is PlainResult -> {
                coroutineScope(ProcessorBody(processor, DefaultResultBody(2, 11, null), null, 7))
            }
            is FlagResult -> {
                coroutineScope(
                    ProcessorBody(
                        processor,
                        FlagResultBody(result.flag, null), null, 7
                    )
                )
            }
            else -> WhenBranches.noMatch()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as Unit
                // Below SDK 34 the Unit signal is accepted and ignored.
                val sdkInt = Build.VERSION.SDK_INT
                val helper = target as InputMethodHelper
                if (sdkInt >= 34) helper.handwritingManager().startStylusHandwriting(helper.view as View)
            }
            1 -> {
                value as Unit
                (target as InputMethodHelper).refresh()
            }
            2 -> {
                val bytes = value as ByteArray
                val consumer = target as ByteConsumer
                ByteConsumers.accept(consumer, bytes)
            }
            3 -> {
                // Unlike sendEvent, a closed channel here makes emit throw.
                val channel = target as SendChannel<Any?>
                channel.send(value)
            }
            4 -> {
                val info = value as CursorAnchorInfo
                val helper = (target as CursorInfoListener).helper
                helper.cursorManager().updateCursorAnchorInfo(helper.view as View, info)
            }
            5 -> {
                val event = value as StateEvent
                // The new state is built from the event alone, so a failed compareAndSet only
                // means another writer got in between, and the loop tries again.
                val flow = (target as EventStateHolder).flow as MutableStateFlow<Any?>
                // retry until the new state replaces the one that was read
                while (true) {
                    val current = flow.value
                    val next = EventState(event)
                    val stored = flow.compareAndSet(current, next)
                    if (stored) break
                }
            }
            6 -> {
                val held = value as HeldValue
                val holder = target as ValueHolder
                val state = holder.valueState as StateCell
                state.value = held
            }
            7 -> updateFromSource(value as SourceUpdate)
            8 -> {
                value as TriggerEvent
                val action = target as suspend () -> Unit
                action()
            }
            9 -> updateInput(value as InputInfo)
            10 -> {
                // A null event ends emit without touching the layer.
                val event = value as InteractionEvent? ?: return
                val layer = target as InteractionStateLayer
                // These snapshots are taken before the update and are compared with the new flags
                // below to find what changed.
                val wasPressed = layer.pressed
                val wasHovered = layer.hovered
                val wasFocused = layer.focused
                val wasDragged = layer.dragged
                val pressed: Boolean
                val hovered: Boolean
                val focused: Boolean
                val dragged: Boolean
                // Each branch changes exactly one flag on the layer and carries the other three
                // over unchanged.
                if (event is PressStart) {
                    layer.pressed = true
                    hovered = wasHovered
                    focused = wasFocused
                    dragged = wasDragged
                    pressed = true
                } else if (event is PressEnd || event is PressCancel) {
                    layer.pressed = false
                    hovered = wasHovered
                    focused = wasFocused
                    dragged = wasDragged
                    pressed = false
                } else if (event is HoverStart) {
                    layer.hovered = true
                    pressed = wasPressed
                    focused = wasFocused
                    dragged = wasDragged
                    hovered = true
                } else if (event is HoverEnd) {
                    layer.hovered = false
                    pressed = wasPressed
                    focused = wasFocused
                    dragged = wasDragged
                    hovered = false
                } else if (event is FocusGained) {
                    layer.focused = true
                    pressed = wasPressed
                    hovered = wasHovered
                    dragged = wasDragged
                    focused = true
                } else if (event is FocusLost) {
                    layer.focused = false
                    pressed = wasPressed
                    hovered = wasHovered
                    dragged = wasDragged
                    focused = false
                } else if (event is DragStart) {
                    layer.dragged = true
                    pressed = wasPressed
                    hovered = wasHovered
                    focused = wasFocused
                    dragged = true
                } else {
                    // Unrecognized events return here, before any flag or job is touched.
                    if (event !is DragEnd) return
                    layer.dragged = false
                    pressed = wasPressed
                    hovered = wasHovered
                    focused = wasFocused
                    dragged = false
                }
                // Only one change picks the spec, checked in the order press, drag, hover, focus.
                // A repeated event, such as HoverStart while already hovered, changes nothing and
                // returns without animating.
                val dispatchKey = if (wasPressed != pressed) {
                    if (pressed) StateLayerSpecs.activeEnter else StateLayerSpecs.activeExit
                } else if (wasDragged != dragged) {
                    if (dragged) StateLayerSpecs.activeEnter else StateLayerSpecs.activeExit
                } else if (wasHovered != hovered) {
                    if (hovered) StateLayerSpecs.highlightEnter else StateLayerSpecs.highlightExit
                } else if (wasFocused != focused) {
                    if (focused) StateLayerSpecs.highlightEnter else StateLayerSpecs.highlightExit
                } else {
                    return
                }
                // True when a press or a drag has just ended.
                val modifiedTouch = wasPressed && !pressed || wasDragged && !dragged
                // overlay alpha accumulated from the active states
                val hoverAlpha = if (hovered) 0.06f else 0f
                val focusAlpha = if (focused) hoverAlpha + 0.08f else hoverAlpha
                val pressAlpha = if (pressed && !dragged) focusAlpha + 0.1f else focusAlpha
                val fleetingCompanionState = if (dragged) pressAlpha + 0.1f else pressAlpha
                // After a release, or when the target drops to zero, only the previous exit
                // animation is replaced and the enter job keeps running. Otherwise both jobs are
                // cancelled before the new enter animation is stored.
                if ((modifiedTouch) || fleetingCompanionState == 0f) {
                    layer.exitJob?.cancel()
                    layer.exitJob = layer.coroutineScope.launch(
                        block = StateLayerAnimation(layer, fleetingCompanionState, dispatchKey, null, 0)
                    )
                } else {
                    layer.enterJob?.cancel()
                    layer.exitJob?.cancel()
                    layer.enterJob = layer.coroutineScope.launch(
                        block = StateLayerAnimation(layer, fleetingCompanionState, dispatchKey, null, 1)
                    )
                }
            }
            11 -> {
                // Any Number is accepted and narrowed to Float before reaching the sink.
                val amount = (value as Number).toFloat()
                val holder = target as FloatStateHolder
                val sink = holder.sink as FloatSink
                sink.update(amount)
            }
            12 -> sendEvent(value as OutgoingEvent)
            13 -> {
                value as Unit
                (target as Channel<Unit>).trySend(value)
            }
            14 -> handleResult(value as ActionResult)
            15 -> {
                val item = value as DisplayItem
                val holder = target as ItemHolder
                val state = holder.itemState as StateCell
                state.value = item
            }
            16 -> {
                // Unlike the state-layer branch, there is no comparison with earlier flags. Each
                // recognized event launches a new animation, and earlier launches are not
                // cancelled.
                val event = value as InteractionEvent? ?: return
                val node = target as PressScaleNode
                when (event) {
                    is PressStart -> node.pressed = true
                    is PressEnd, is PressCancel -> node.pressed = false
                    is DragStart -> node.dragged = true
                    is DragEnd -> node.dragged = false
                    else -> return
                }
                // The node animates to activeScale while pressed or dragged, and back to 1.0f once
                // both flags are clear.
                if (node.pressed || node.dragged) {
                    node.coroutineScope.launch(block = ScaleAnimationBody(node, node.activeScale, null, 2))
                } else {
                    node.coroutineScope.launch(block = ScaleAnimationBody(node, 1.0f, null, 2))
                }
            }
            17 -> {
                value as String
                val flag = (target as TextInputModel).flagState as StateCell
                // The string content is unused. Any emitted string resets the flag to false.
                flag.value = false
            }
            18 -> {
                val event = value as InteractionEvent? ?: return
                val node = target as PressFeedbackNode
                when (event) {
                    is PressStart -> node.pressed = true
                    is PressEnd, is PressCancel -> node.pressed = false
                    is DragStart -> node.dragged = true
                    is DragEnd -> node.dragged = false
                    else -> return
                }
                // Two feedback animations run at once for the active state, and a different pair
                // runs when the node returns to idle.
                if (node.pressed || node.dragged) {
                    node.coroutineScope.launch(block = FeedbackAnimationBody(node, null, 1))
                    node.coroutineScope.launch(block = FeedbackAnimationBody(node, null, 2))
                } else {
                    node.coroutineScope.launch(block = FeedbackAnimationBody(node, null, 3))
                    node.coroutineScope.launch(block = FeedbackAnimationBody(node, null, 4))
                }
            }
            19 -> {
                value as Boolean
                (target as Function0<Unit>)()
            }
            else -> {
                // Every kind outside 0 to 19 treats the value as a WebCommand.
                when (val command = value as WebCommand) {
                    is LoadUrlCommand -> {
                        val view = target as WebView
                        // Loads the URL with the command's extra HTTP request headers.
                        view.loadUrl(command.url, command.headers)
                    }
                    is IgnoredCommand -> {
                    }
                    else -> WhenBranches.noMatch()
                }
            }
        }
    }
}
