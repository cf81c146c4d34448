/*
 * Runs one playback attempt as a coroutine body: it fills the sink's buffer, then waits on the
 * owner's playback monitoring for the same attempt number. label drives the state machine: 0 means
 * not started, and 1 means resumed after monitorPlayback suspended. Cancellation is rethrown. Any
 * other failure is reported only if the owner's finishGeneration accepts the attempt, in which
 * case it is logged and published as an ErrorResult.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope

internal class RetryLambda(
    private val target: AudioSink,
    private val owner: AudioPlaybackEngine,
    private val attempt: Int, completion: Continuation<Any?>?)
            : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var scope: CoroutineScope? = null
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invocation gets a fresh instance carrying the same sink, owner and attempt, with
        // the receiver scope stored for the body.
        val o = RetryLambda(target, owner, attempt, completion as Continuation<Any?>)
        o.scope = value as CoroutineScope
        return o
    }


    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as RetryLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
            val scope = scope as CoroutineScope
            if (label != 0 && label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            try {
                    when (label) {
                        0 -> {
                                result.getOrThrow()
                                target.fillBuffer()
                                this.scope = scope
                                label = 1
                                // Passing this as the continuation lets monitorPlayback resume
                                // here with label 1, where only its result is checked.
                                if (owner.monitorPlayback(attempt, target, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        else -> { result.getOrThrow() }
                    }
                } catch (error: Throwable) { if (error is CancellationException) throw error; if (owner.finishGeneration(attempt)) {
                        ButtonComponent.logger.log(LogLevel3.Error) { "Playback error: ${error.message}" }
                        owner.mutableError.value = ErrorResult(error)
                    }
            }
            return Unit
    }
}
