/*
 * One restricted suspend lambda class runs four different bodies, chosen by branch. The argument
 * field carries the captured value and scope holds the receiver passed to create. Invoking creates
 * a fresh instance and runs it at once. Branches 0, 1 and the default loop forever, reacting to
 * pointer events. Branch 2 yields one value to a sequence and ends. The label is 0 before the
 * first run and 1 once the body waits at its suspension point; any other value throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.math.abs
import kotlin.sequences.SequenceScope

class MultiBranchSuspendLambda(val argument: Any?, completion: Continuation<Any?>?, val branch: Int) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Only 0 and 1 are valid; each branch sets it to 1 before every await so that a resume enters
     * case 1.
     */
    var label: Int = 0
    var scope: Any? = null

    /**
     * Each call gets its own instance, so label state is never shared, while argument and branch
     * carry over unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val l = MultiBranchSuspendLambda(argument, completion as Continuation<Any?>, branch)
        l.scope = value
        return l as Continuation<Unit>
    }


    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starting with a successful Unit result means the first invokeSuspend sees label 0 and
        // performs the first await itself.
        return (create(p1, p2 as Continuation<*>) as MultiBranchSuspendLambda).invokeSuspend(Result.success(Unit))
    }


    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (branch) {
            0 -> {
                val node = argument as ScrollFlingNode
                val pointerScope = scope as CoroutineScope2
                // Rethrows any failure delivered by a resumed await; otherwise this is the awaited
                // event, or Unit on the first entry.
                var _result: Any? = result.getOrThrow()
                while (true) {
                    when (label) {
                        0 -> {
                            label = 1
                            _result = CoroutineScope2.awaitNextEvent(pointerScope, this)
                            if (_result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }

                        // Resumed after suspending: _result already holds the event, so execution
                        // falls through to handle it.
                        1 -> {}
                        else -> error("call to 'resume' before 'invoke' with coroutine")
                    }

                    // Phases 10 and 11 count as touching and 12 does not. Phase 6 keeps the
                    // current scrollInProgress. Any other phase counts as touching if any change
                    // is pressed. For example, phase 6 while scrolling stays true, so no fling
                    // starts.
                    val isTouchDown = (_result as GestureEvent).run {
                        when (phase) {
                            10, 11 -> true
                            12 -> false
                            6 -> node.scrollInProgress
                            else -> {
                                var anyPressed = false
                                for (i in 0 until changes.size) {
                                    if ((changes[i] as PointerChange).pressed) {
                                        anyPressed = true
                                        break
                                    }
                                }
                                anyPressed
                            }
                        }
                    }

                    // A fling starts only when a scroll ends with no fling job running and the
                    // offset magnitude exceeds threshold. For example, offset -30 with threshold
                    // 20 starts one; offset 15 does not.
                    if (node.scrollInProgress && !isTouchDown) {
                        val flingJob = node.flingJob
                        if (flingJob == null || !flingJob.isActive) {
                            if (abs(node.offset) > node.threshold) {
                                node.startFlingAnimation(0.0f)
                            }
                        }
                    }

                    // Saved after the check so the next event is compared against this event's
                    // touch state.
                    node.scrollInProgress = isTouchDown

                    label = 1
                    _result = CoroutineScope2.awaitNextEvent(pointerScope, this)

                    // When the await returns an event without suspending, the loop goes round
                    // again and label 1 makes the when fall through.
                    if (_result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                val callback = argument as (Boolean) -> Unit
                val pointerScope = scope as CoroutineScope2
                var _result: Any? = result.getOrThrow()
                while (true) {
                    when (label) {
                        0 -> {
                            label = 1
                            _result = (pointerScope as ChartState).awaitEvent(InputPhase.Initial, this)
                            if (_result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }

                        1 -> {}
                        else -> error("call to 'resume' before 'invoke' with coroutine")
                    }

                    val event = _result as GestureEvent
                    // The callback receives true unless the pointer came from a mouse or stylus.
                    callback(!isPointerFromMouseOrStylus(event))

                    label = 1
                    _result = (pointerScope as ChartState).awaitEvent(InputPhase.Initial, this)
                    if (_result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }

            2 -> {
                val value = argument
                val sequenceScope = scope as SequenceScope<Any?>
                // Called only to rethrow a failure; a successful resume value is not needed,
                // because this branch finishes after one yield.
                result.getOrThrow()
                when (label) {
                    0 -> {
                        label = 1
                        // yields the captured value on the sequence scope
                        val yieldValue: suspend SequenceScope<Any?>.() -> Unit = { yield(value) }
                        // Runs the yielding block directly with this instance as its completion;
                        // if it suspends, the resume returns here with label 1 and ends with Unit.
                        if (yieldValue.startCoroutineUninterceptedOrReturn(sequenceScope, this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }


                    1 -> {}
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit

            }

            else -> {
                val target = argument as Cancellable
                val pointerScope = scope as CoroutineScope2
                var _result: Any? = result.getOrThrow()
                while (true) {
                    when (label) {
                        0 -> {
                            label = 1
                            _result = (pointerScope as ChartState).awaitEvent(InputPhase.Initial, this)
                            if (_result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }

                        1 -> {}
                        else -> error("call to 'resume' before 'invoke' with coroutine")
                    }

                    val event = _result as GestureEvent
                    // Same loop as branch 1, but the touch flag goes to target.update instead of a
                    // callback.
                    target.update(!isPointerFromMouseOrStylus(event))

                    label = 1
                    _result = (pointerScope as ChartState).awaitEvent(InputPhase.Initial, this)
                    if (_result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
        }
    }

}
