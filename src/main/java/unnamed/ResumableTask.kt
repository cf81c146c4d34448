/*
 * Bundles six unrelated suspend blocks into one single-argument suspend lambda. The block is
 * chosen by kind, and each block casts the untyped argument to its own type. Blocks 0 and 3 notify
 * a handler or listener, block 1 awaits a created task and returns its result, and block 2 closes
 * a map runtime. Block 4 and the default branch park a cancellable continuation in a field of the
 * argument.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

// One suspend block per kind; label records where a suspended block resumes.
class ResumableTask(
    val argument: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        ResumableTask(argument, completion as Continuation<Any?>, kind)

    /**
     * invoke goes through create, and the copy shares argument and kind, so one instance can be
     * invoked repeatedly without its label carrying over.
     */
    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<*>) as ResumableTask).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val self = this
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The handler receives a new ServiceDiscoveryEvent and this task as its
                        // continuation; a non-suspending return falls through to Unit.
                        val handler = (argument as DiscoveryTask).handler
                        self.label = 1
                        if (handler(ServiceDiscoveryEvent(), self) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handle = argument as RuntimeHandle
                        val task = ComposeUtils.createTask(handle, handle.owner, IndexedCallback(1), IndexedCallback(3))
                        self.label = 1
                        // Whatever await returns is returned directly, so an immediate result
                        // finishes the block with that value; after a suspension, the resumed
                        // value comes back through the branch below.
                        return task.await(self)
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only reached on resume; a failed result has already thrown, so this is the
                // awaited value.
                return result.getOrNull()
            }
            2 -> {
                val runtime = argument as MapRuntime
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val lock = runtime.lock
                        // disposed is written while runtime.lock is held, and ready is cancelled
                        // only after the lock has been released.
                        lock.acquire()
                        try {
                            runtime.disposed = true
                        } finally {
                            lock.release()
                        }
                        runtime.ready.cancel(CancellationException("The map runtime closed before it opened"))
                        self.label = 1
                        val o2 = suspend {
                            // NonCancellable lets the LambdaDispatcher block run to its end on the
                            // runtime dispatcher even when the calling job is cancelled.
                            withContext(
                                NonCancellable + runtime.dispatcher,
                                LambdaDispatcher(runtime, null, 16) as suspend CoroutineScope.() -> Any?,
                            )
                        }.startCoroutineUninterceptedOrReturn(self)
                        // Any non-suspended result is discarded, and the block returns Unit.
                        if ((if (o2 !== COROUTINE_SUSPENDED) Unit else o2) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            3 -> {
                val controller = argument as TextInputController
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val textState = controller.textState
                        self.label = 1
                        // Once textState.sync completes, either now or on resume, control
                        // continues to the listener step below.
                        if (textState.sync() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        (controller.textState.initialized as ValueStateImpl).value = true
                        return Unit
                    }
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Without a listener, initialized is set at once; with one, it is set after
                // onTextChanged returns, either directly below or in the label 2 branch on resume.
                val listener = controller.listener
                if (listener != null) {
                    val text: CharSequence = controller.textState.buffer.snapshot().text
                    val selection: Long = controller.textState.buffer.snapshot().selection
                    // text and selection come from two separate snapshot calls on the buffer.
                    self.label = 2
                    val o2 = (listener as TextChangeListenerImpl).onTextChanged(text, selection, self)
                    if ((if (o2 !== COROUTINE_SUSPENDED) Unit else o2) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                (controller.textState.initialized as ValueStateImpl).value = true
                return Unit
            }
            4 -> {
                val holder = argument as ContinuationHolder3
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        self.label = 1
                        // initCancellability attaches the continuation to the caller's job, so
                        // cancelling that job also ends the wait.
                        val impl = CancellableContinuationImpl(self.intercepted(), 1)
                        impl.initCancellability()
                        holder.state.update(true)
                        // state is flipped to true and the continuation is published in holder
                        // before getResult, so the block stays suspended until holder.continuation
                        // is resumed or the job is cancelled.
                        holder.continuation = impl
                        val r = impl.getResult()
                        if (r === COROUTINE_SUSPENDED) probeCoroutineSuspended(self)
                        if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 to 4 lands here and must carry a ScopedFlagGuard; the
                // steps mirror kind 4.
                val guard = argument as ScopedFlagGuard
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        self.label = 1
                        val impl = CancellableContinuationImpl(self.intercepted(), 1)
                        impl.initCancellability()
                        guard.state.update(true)
                        guard.continuation = impl
                        val r = impl.getResult()
                        if (r === COROUTINE_SUSPENDED) probeCoroutineSuspended(self)
                        if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }

    private fun Result<Any?>.throwOnFailure() {
        getOrThrow()
    }
}
