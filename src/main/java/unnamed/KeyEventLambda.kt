/*
 * Bundles five unrelated callbacks into one Function1 object, with first, second and third holding
 * the captured values of the selected branch and cast back on each call. Kinds 0 and 1 each react
 * to one key, for a text field and for a popup. Kind 2 turns bound keys into scrolling through a
 * KeyScrollHandler, and kind 3 draws a layer under a temporary density. Every other kind removes a
 * pre-draw listener. The key branches return true when they consume the event.
 */
package unnamed

import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

// Shared callback; [kind] selects which of the callbacks runs.
@Suppress("UNCHECKED_CAST")
class KeyEventLambda : Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(popupHost: ContinuationHolder2, showing: MutableState2, pending: MutableState2) {
        // Stores showing in third and pending in second, the slots that branch 1 reads.
        kind = 1
        first = popupHost
        third = showing
        second = pending
    }

    /**
     * What each slot holds depends on kind and is cast unchecked in invoke, so a kind paired with
     * the wrong arguments fails at the cast on its first call.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // A type 2 event of this key records whether the field text is empty at that moment. A
            // later type 1 event runs second and consumes the event only if that record is true,
            // so the action fires only when the text was already empty at the type 2 event.
            0 -> {
                val event = (p1 as KeyEventHolder).event
                val state = third as MutableState2
                // Backspace
                if (KeyCode.isSameKey(event.keyCode.toLong() shl 32, 287762808832L)) {
                    if (KeyEvents.eventType(event) == 2) {
                        val text =
                            (((first as TextFieldHolder).valueState as DerivedValue).value as TextSnapshot)
                                .content.text
                        state.value = text.length == 0
                    } else if (KeyEvents.eventType(event) == 1 && state.value as Boolean) {
                        (second as Function0<*>).invoke()
                        return true
                    }
                }
                return false
            }
            // Once the popup no longer shows, the showing flag is reset and nothing is consumed.
            // While it shows, a type 2 event of this key clears the pending flag, hides the popup
            // and consumes the event.
            1 -> {
                val event = (p1 as KeyEventHolder).event
                val showing = third as MutableState2
                val popup = first as PopupController
                if (!popup.isShowing()) {
                    showing.value = false
                } else if (KeyEvents.eventType(event) == 2 &&
                    // Escape
                    KeyCode.isSameKey(event.keyCode.toLong() shl 32, 476741369856L)
                ) {
                    (second as MutableState2).value = false
                    popup.hide()
                    return true
                }
                return false
            }
            2 -> {
                var handled = true
                val event = (p1 as KeyEventHolder).event
                // Type 1 events pass even without focus, so keys stored in pressedKeys while
                // focused can still be removed after focus leaves. When KeyInputState is not
                // enabled, no event is handled.
                if ((first as KeyInputState).enabled &&
                    ((second as FocusableNode).isFocused() || KeyEvents.eventType(event) == 1)
                ) {
                    val handler = third as KeyScrollHandler
                    val node = handler.node
                    val modifiers = buildSet<Any> {
                        if (event.isShiftPressed) {
                            add(ShiftModifier.INSTANCE)
                        }
                        if (event.isCtrlPressed) {
                            add(CtrlModifier.INSTANCE)
                        }
                        if (event.isAltPressed) {
                            add(AltModifier.INSTANCE)
                        }
                        if (event.isMetaPressed) {
                            add(MetaModifier.INSTANCE)
                        }
                    }
                    // The key code is shifted into the high 32 bits, the form used for every
                    // KeyCode key below.
                    val keyCode = event.keyCode.toLong() shl 32
                    val type = KeyEvents.eventType(event)
                    val configProvider = handler.configProvider
                    val progress = handler.progress
                    val inputState = handler.inputState
                    val pressedKeys = inputState.pressedKeys
                    val animator = handler.animator
                    // A scroll animation that is still running is stopped before any event is
                    // handled, whatever its type.
                    if (animator != null) {
                        val controller = animator.controller
                        if (controller != null && !controller.isIdle()) {
                            handler.stopScrolling()
                        }
                    }
                    if (type == 1) {
                        // A tracked key is removed from pressedKeys; an untracked key leaves the
                        // event unhandled.
                        if (pressedKeys.containsKey(KeyCode(keyCode))) {
                            val action = pressedKeys.remove(KeyCode(keyCode)) as KeyAction?
                            if (action != null && KeyActions.scrollDirection(action) != null &&
                                handler.repeatJob != null
                            ) {
                                val current = handler.animator
                                if (current != null) {
                                    // If a repeat job is running, the removed key's step is
                                    // finished with what remains of it. Progress 0.3 for this key
                                    // launches a step of 0.7, no recorded progress launches a full
                                    // 1.0, and progress of 1.0 or more launches nothing.
                                    val done = progress.remove(KeyCode(keyCode)) as Double?
                                    val remaining = 1.0 - (done ?: 0.0)
                                    if (remaining > 0.0) {
                                        val config = configProvider.invoke() as ScrollConfig
                                        current.scope.launch(
                                            start = CoroutineStart.UNDISPATCHED,
                                            block = ScrollStepTask(handler, action, config, remaining, current, null)
                                                as suspend CoroutineScope.() -> Unit,
                                        )
                                    }
                                }
                            }
                            val direction = if (action != null) KeyActions.scrollDirection(action) else null
                            if (direction != null) {
                                // Keep the direction while another held key still scrolls that way.
                                var stillHeld = false
                                val actionList = pressedKeys.actionList
                                if (!actionList.backing.isEmpty()) {
                                    val iterator = actionList.iterator()
                                    while (iterator.hasNext()) {
                                        val other = iterator.next() as KeyAction?
                                        if ((if (other != null) KeyActions.scrollDirection(other) else null) === direction) {
                                            stillHeld = true
                                            break
                                        }
                                    }
                                }
                                if (!stillHeld) {
                                    val current = handler.animator
                                    if (current != null) {
                                        val controller = current.controller
                                        if (controller != null) {
                                            controller.release(direction)
                                        }
                                    }
                                }
                            }
                            // With no pending scroll left, the repeat job is cancelled and set to
                            // null, recorded progress is dropped and the animator is finished, so
                            // a later type 2 event can start a new repeat job.
                            if (!handler.hasPendingScroll()) {
                                val repeatJob = handler.repeatJob
                                if (repeatJob != null) {
                                    repeatJob.cancel()
                                }
                                handler.repeatJob = null
                                progress.clear()
                                val current = handler.animator
                                if (current != null) {
                                    current.finish(null)
                                }
                            }
                        } else {
                            handled = false
                        }
                    } else if (type == 2) {
                        // A key that is not yet tracked is resolved through the keymap, and a
                        // tracked key reuses its stored action. A key tracked with a null action
                        // skips all of this and still counts as handled.
                        val action = pressedKeys.get(KeyCode(keyCode)) as KeyAction?
                        if (!pressedKeys.containsKey(KeyCode(keyCode)) || action != null) {
                            val config = configProvider.invoke() as ScrollConfig
                            val timing = config.timing
                            if (config.enabled) {
                                val resolved: KeyAction
                                if (action == null) {
                                    // When no binding exists for this key and modifier set, the
                                    // event is reported as unhandled at once.
                                    resolved = KeyBindings.find(
                                        config.keymap.bindings,
                                        keyCode,
                                        modifiers,
                                        timing.keyboard.layout,
                                    ) ?: return false
                                } else {
                                    resolved = action
                                }
                                val allowed: Boolean
                                // Back, forward and jump are checked against inputState only while
                                // the key is untracked (action == null), so a tracked key repeats
                                // them without a new check. Movement actions need canMove on every
                                // event, and InertAction and PassThroughAction are never handled
                                // here.
                                if (resolved == BackAction.INSTANCE) {
                                    allowed = if (!inputState.canMoveBack(true) && action == null) false else true
                                } else if (resolved == ForwardAction.INSTANCE) {
                                    allowed = if (!inputState.canMoveForward() && action == null) false else true
                                } else if (resolved == JumpAction.INSTANCE) {
                                    allowed =
                                        if ((!inputState.canMove() || !inputState.allowJump ||
                                                !inputState.canMoveForward()) && action == null
                                        ) {
                                            false
                                        } else {
                                            true
                                        }
                                } else if (resolved == MoveUpAction.INSTANCE || resolved == MoveDownAction.INSTANCE ||
                                    resolved == MoveLeftAction.INSTANCE || resolved == MoveRightAction.INSTANCE ||
                                    resolved == MoveUpFastAction.INSTANCE || resolved == MoveDownFastAction.INSTANCE ||
                                    resolved == MoveLeftFastAction.INSTANCE || resolved == MoveRightFastAction.INSTANCE ||
                                    resolved == MoveStartAction.INSTANCE || resolved == MoveEndAction.INSTANCE
                                ) {
                                    allowed = inputState.canMove()
                                } else if (resolved == InertAction.INSTANCE || resolved == PassThroughAction.INSTANCE) {
                                    allowed = false
                                } else {
                                    Failures.noWhenBranchMatched()
                                    return null
                                }
                                if (allowed) {
                                    if (KeyActions.scrollDirection(resolved) != null && action == null &&
                                        !handler.hasPendingScroll() && handler.animator != null
                                    ) {
                                        handler.stopScrolling()
                                    }
                                    // Only untracked keys are stored, so later type 2 events for
                                    // the same key keep the first resolved action.
                                    if (action == null) {
                                        pressedKeys.put(KeyCode(keyCode), resolved)
                                    }
                                    (node as FocusableNode).invalidate()
                                    if (KeyActions.scrollDirection(resolved) != null) {
                                        var current = handler.animator
                                        // The animator is created lazily. ref is filled only after
                                        // construction, so the CallbackLambda passed to the
                                        // constructor can still reach the same animator.
                                        if (current == null) {
                                            val ref = Ref.ObjectRef<ScrollAnimator>()
                                            current = ScrollAnimator(
                                                handler.host,
                                                node,
                                                null,
                                                CallbackLambda(handler, ref, 14),
                                                12,
                                            )
                                            ref.element = current
                                            handler.animator = current
                                        }
                                        // With zero delay, each type 2 event launches one full
                                        // step (1.0). Otherwise only an untracked key starts a
                                        // repeat job, and only when none is running, which keeps a
                                        // single repeat loop however many keys are held.
                                        if (timing.delay == Duration.ZERO) {
                                            current.scope.launch(
                                                start = CoroutineStart.UNDISPATCHED,
                                                block = ScrollStepTask(handler, resolved, config, 1.0, current, null)
                                                    as suspend CoroutineScope.() -> Unit,
                                            )
                                        } else if (action == null && handler.repeatJob == null) {
                                            handler.repeatJob = current.scope.launch(
                                                start = CoroutineStart.UNDISPATCHED,
                                                block = RepeatScrollTask(config, handler, current, null)
                                                    as suspend CoroutineScope.() -> Unit,
                                            )
                                        }
                                    } else if (!inputState.canMove()) {
                                        handler.stopScrolling()
                                    }
                                } else {
                                    handled = false
                                }
                            } else {
                                handled = false
                            }
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            // first replaces the drawing context's density while the layer's onDraw runs on third.
            // The finally block restores the previous density even if onDraw throws.
            3 -> {
                val scope = p1 as DrawingScope
                val density = scope.drawingContext().density
                scope.drawingContext().updateDensity(first as ScreenDensity)
                try {
                    (second as LayerDrawer).layer.onDraw.invoke(third as DrawCanvas)
                } finally {
                    scope.drawingContext().updateDensity(density)
                }
                return Unit
            }
            else -> {
                // A ViewTreeObserver that is no longer alive rejects calls, so in that case the
                // listener is removed through the view's current observer.
                val box = first as ViewBox
                val observer = second as ViewTreeObserver
                val listener = third as PreDrawListener
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    box.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
                return Unit
            }
        }
    }
}
