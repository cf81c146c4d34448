/*
 * Wraps a two-argument function as an arity-2 suspend lambda so it can run as a coroutine body
 * with a receiver. invoke() calls create() to build a fresh instance that holds the receiver and
 * the caller's continuation, then starts it through invokeSuspend(Result.success(Unit)).
 * invokeSuspend is a two-state machine on label. State 0 hands the receiver to block together with
 * this continuation: kinds 1 to 3 wrap it in ReceiverWrapper, and the default kind runs block
 * through a coroutine scope. State 1 runs when block resumes it. kind fixes the receiver type:
 * BlockReceiver for 0 to 3, CoroutineScope for 4 and FlowCollector otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every instance that create() builds shares block, while label and receiver belong to each
 * instance.
 */
class SuspendDispatchLambda(
    @JvmField val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 until block has been called and 1 afterwards; invokeSuspend rejects any other value.
     */
    @JvmField
    var label: Int = 0

    /**
     * Set only by create(), and read once in state 0, where it is cast to the type that kind
     * requires.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Does not run the body on this instance; each call builds a new one through create(), so
     * repeated calls never share label or receiver.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as BlockReceiver, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as BlockReceiver, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as BlockReceiver, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as BlockReceiver, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as FlowCollector<*>, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies block and kind into the new instance and stores value as its receiver. Kinds above 4
     * all become 5, which invokeSuspend still sends to its default branch.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> SuspendDispatchLambda(block, continuation, 0).also { it.receiver = value }
            1 -> SuspendDispatchLambda(block, continuation, 1).also { it.receiver = value }
            2 -> SuspendDispatchLambda(block, continuation, 2).also { it.receiver = value }
            3 -> SuspendDispatchLambda(block, continuation, 3).also { it.receiver = value }
            4 -> SuspendDispatchLambda(block, continuation, 4).also { it.receiver = value }
            else -> SuspendDispatchLambda(block, continuation, 5).also { it.receiver = value }
        } as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // Rethrows a failure passed in before block has started.
                        result.getOrThrow()
                        val target = receiver as BlockReceiver
                        // label moves to 1 before block is called, so a later resume enters state
                        // 1 instead of starting block again.
                        label = 1
                        // When block suspends, COROUTINE_SUSPENDED is passed up unchanged. When
                        // block finishes directly, its return value is dropped and Unit is
                        // returned.
                        if (block.invoke(target, this) === suspended) {
                            return suspended
                        }
                    }

                    // Reached when block resumes this continuation after suspending. A failure
                    // result rethrows; otherwise the lambda completes with Unit.
                    1 -> result.getOrThrow()
                    else -> {
                        // Reached only when label holds a value other than 0 or 1.
                        CoroutineFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = receiver as BlockReceiver
                        // The only difference from kind 0 is that block receives a ReceiverWrapper
                        // around the target rather than the target itself.
                        val wrapped = ReceiverWrapper(target)
                        label = 1
                        if (block.invoke(wrapped, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        CoroutineFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = receiver as BlockReceiver
                        // Same wrapping as kind 1; block again receives the wrapper and this
                        // continuation.
                        val wrapped = ReceiverWrapper(target)
                        label = 1
                        if (block.invoke(wrapped, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        CoroutineFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = receiver as BlockReceiver
                        // Same wrapping as kinds 1 and 2.
                        val wrapped = ReceiverWrapper(target)
                        label = 1
                        if (block.invoke(wrapped, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        CoroutineFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Kind 4 passes the coroutine scope itself to block, without wrapping.
                        val scope = receiver as CoroutineScope
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> result.getOrThrow()
                    else -> {
                        CoroutineFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = receiver as FlowCollector<*>
                        // FlowScopeBlock carries the collector and block into the scope, with null
                        // as its third argument.
                        val scopeBlock = FlowScopeBlock(collector, block, null)
                        label = 1
                        // Runs the block inside a coroutine scope; this continuation is resumed when it completes.
                        val scoped: suspend () -> Any? = {
                            coroutineScope(scopeBlock as suspend CoroutineScope.() -> Any?)
                        }
                        // Starts the scoped body on the current thread with this as its
                        // completion. If it finishes without suspending, the branch falls through
                        // and returns Unit.
                        if (scoped.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }

                    // Resumed after the scope completes; a failure that escaped the scope is
                    // rethrown here.
                    1 -> result.getOrThrow()
                    else -> {
                        CoroutineFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
