/*
 * Runs a worker's body inside the wrapper's job and turns however it ends into a WorkerResult. A
 * normal return keeps its result, a CancelCodeException becomes a failure with its code, any other
 * CancellationException becomes a retry, and any other throwable is logged as a failure. The
 * outcome is then handed to state.runner inside a WorkerCallback, which shares a BooleanRef with
 * this method.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class WorkerWrapperTask(
    val wrapper: WorkerWrapperState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        WorkerWrapperTask(wrapper, completion as Continuation<Any?>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as WorkerWrapperTask).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val state = wrapper
        var outcome: WorkerResult
        try {
            when (this.label) {
                0 -> {
                    result.throwOnFailure()
                    val job: CompletableJob = state.job
                    this.label = 1
                    val r = suspend {
                        withContext(job, WorkerRunBlock(state, null, 27) as suspend CoroutineScope.() -> Any?)
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (r === coroutineSuspended) return coroutineSuspended
                    outcome = r as WorkerResult
                }
                1 -> {
                    // A failure delivered on resume is rethrown here, inside the try, so it is
                    // mapped to an outcome just like a failure on the first pass.
                    result.throwOnFailure()
                    outcome = result.getOrNull() as WorkerResult
                }
                else -> {
                    Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        } catch (cancel: CancelCodeException) {
            // Caught before the broader handlers so that the code carried by the exception is
            // kept.
            outcome = WorkerFailure(cancel.code)
        } catch (e: CancellationException) {
            outcome = WorkerRetry()
        } catch (e: Throwable) {
            val tag = LogTags.TAG
            WorkLog.get().error(tag, "Unexpected error in WorkerWrapper", e)
            outcome = WorkerResultFalse(false)
        }
        val ref = Ref.BooleanRef()
        val runner = state.runner
        var callback = WorkerCallback(outcome, ref, state, 17)
        runner.execute(DispatchFunction0(13, callback))
        // The BooleanRef starts false, so the return value is true only if the callback set it
        // before execute returned; a runner that defers the callback leaves it false.
        return ref.element
    }

    private fun Result<Any?>.throwOnFailure() {
        getOrThrow()
    }
}
