/*
 * Awaits a job and reports its outcome through an emitter, with mode selecting how. Mode 0 returns
 * the Deferred's result as a JsObject, or the undefined value for a plain Job, and turns failures
 * into an ErrorResult. Any other mode emits an empty list whether the job fails or completes, and
 * rethrows failures.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class JobCompletionLambda(
    private val job: Job,
    private val errorHandler: Emitter,
    private val scope: Scope2,
    private val mode: Int
): suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return when(mode) {
            0 -> {
                try {
                    if(job is Deferred<*>) job.await() as JsObject
                    else {
                        job.awaitCompletion()
                        UndefinedValue.Companion.`value`
                    }
                } catch (c: CancellationException) {
                    throw c
                } catch(t: Throwable) {
                    val err = t.wrapError()
                    // Here the value returned by emit becomes the lambda's result.
                    errorHandler.emit(ErrorResult(err), scope)
                }
            }
            else -> {
                try {
                    job.awaitCompletion()
                } catch (t: Throwable) {
                    // This catch also sees cancellation, so the emitter is told before the
                    // throwable is rethrown.
                    errorHandler.emit(emptyList(), scope)
                    throw t
                }
                errorHandler.emit(emptyList(), scope)
                UndefinedValue.Companion.`value`
            }
        }
    }
}
