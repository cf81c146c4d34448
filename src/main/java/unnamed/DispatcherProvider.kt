/*
 * Gathers the shared coroutine dispatchers and executors, along with a few helper objects, into
 * one instance built from a content holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import java.util.concurrent.Executor

class DispatcherProvider(contentHolder: ContentHolder2) {
    /**
     * Runs at most dispatcherParallelism tasks at once on the default pool; e.g. 8 processors give
     * 4 and 2 give 1.
     */
    val parallelExecutor: Executor =
        Dispatchers.Default.limitedParallelism(dispatcherParallelism).asExecutor()

    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    val defaultExecutor: Executor = Dispatchers.Default.asExecutor()
    val ringBuffer: TypefaceHelper = TypefaceHelper(18)
    /**
     * The holder's content must be null or a FallbackHandler; null selects the default fallback.
     */
    val fallback: Fallback = (contentHolder.content as FallbackHandler?) ?: KoinWorkerFactory.defaultFallback
    val registry: ContentHolder2 = ContentHolder2(16)
    val holder: Holder = Holder(13)
}

// One less than the processor count, kept between 1 and 4.
private val dispatcherParallelism: Int
    get() = maxOf(1, minOf(Runtime.getRuntime().availableProcessors() - 1, 4))
