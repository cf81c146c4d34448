/*
 * Builds a set of shared executors, dispatchers and pools for each instance. The options come from
 * the builder when it sets them, and from the defaults otherwise.
 */
package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class ThreadPools(builder: ContentInfoBuilder) {
  /**
   * Parallelism is the processor count minus one, capped at 4 and at least 1. So 8 cores give 4, 2
   * cores give 1, and 1 core gives 1.
   */
  val parallelExecutor: Executor =
    Dispatchers.Default.limitedParallelism(
      Math.max(
        1,
        Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)
      )
    ).asExecutor()

  val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
  val defaultExecutor: Executor = Dispatchers.Default.asExecutor()

  val scratchPool =
    RenderToken(14)
  val options: PoolOptions = builder.options as PoolOptionsImpl? ?: PoolDefaults.DEFAULT

  val bitmapPool = InputContentHolder(16)

  val cacheList = LockCache(10)
}
