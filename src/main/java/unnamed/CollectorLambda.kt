/*
 * Two pointer-input loops, one feeding a progress model and one counting taps. collectProgress
 * never returns by itself. It turns each event into an interacting flag, and when interaction ends
 * in DeterminateState or FinishedState it launches a task in the given scope. collectGestures
 * handles one event: it updates tapCounter from the time and distance since the previous change,
 * then sends the event to the button handler or to the listener.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope2.collectProgress(
    model: ProgressModel,
    scope: CoroutineScope,
    action: () -> Unit,
    state: MutableState2,
) {
    while (true) {
        val awaitPointerEvent = awaitPointerEvent()
        val interacting = when (awaitPointerEvent.eventType) {
            10, 11 -> true
            12 -> false
            // Type 6 keeps the current flag, so it never causes a transition below.
            6 -> model.isInteracting
            else -> {
                awaitPointerEvent.changes.any {
                    it.pressed && it.pointerType != 2
                }
            }
        }

        // Only a change of the flag acts, so one release launches one task.
        if (model.isInteracting != interacting) {
            model.isInteracting = interacting
            if (!interacting &&
                (model.currentState() == DeterminateState || model.currentState() == FinishedState)
            ) {
                scope.launch(block = SuspendTaskLambda3(model, action, state, null, 19))
            }
        }
    }
}

private suspend fun CoroutineScope2.collectGestures(
    tapCounter: TapCounter,
    clickHandler: ButtonClickHandler,
    listener: PointerListener?,
) {
    val evt = awaitNextEvent()
    val change = evt.changes[0]

    val config = tapCounter.config

    val last = tapCounter.lastChange
    // A repeat needs both the timeout and the slop; e.g. two taps 100 ms apart within the slop
    // raise clickCount from 1 to 2, otherwise it resets to 1.
    if (last != null && (change.uptimeMillis - last.uptimeMillis < config.doubleTapTimeoutMillis)
    ) {
        val slop = slopFor(config, last.pointerType)

        if (Offset.getDistance(Offset.minus(last.position, change.position)) < slop) {
            tapCounter.clickCount++
        } else {
            tapCounter.clickCount = 1
        }
    } else {
        tapCounter.clickCount = 1
    }
    // Stored even when the count restarts, so the next event compares against this one.
    tapCounter.lastChange = change

    val isMouseOrStylus = InputSourceUtils.isPointerFromMouseOrStylus(evt)
    if (isMouseOrStylus && (evt.buttons and 0x21) != 0) {
        if (evt.changes.none { it.isConsumed() }) {
            handleButtonPress(clickHandler, tapCounter, evt)
        }
    } else if (!isMouseOrStylus && listener != null) {
        if (tapCounter.clickCount == 1) {
            dispatchFirstPress(listener, evt)
        } else {
            dispatchRepeatedPress(listener, evt, tapCounter.clickCount)
        }
    }
}
