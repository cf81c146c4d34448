package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope

/**
 * Answers map resource requests on background scopes.
 *
 * [close] marks the provider as shut down and cancels the work it owns.
 */
internal class ResourceProvider(
  private val loggerFactory: () -> SafeLogger?,
  private val scope: StatePair,
) : AutoCloseable {
  private val logger: SafeLogger?
    get() = loggerFactory()

  /** Logs a failed resource load for the given URL. */
  private val loadBlock: (String, Throwable) -> Unit = { url, error ->
    loggerFactory()?.warnLazily(error) { "[SourceResourceLoader] failed to load resource $url" }
  }

  private val open = AtomicBoolean(true)
  /**
   * A child failure does not cancel its siblings; close cancels this job and its work.
   */
  private val job = SupervisorJob()
  private val providerScope =
    CoroutineScope(job + Dispatchers.IO + CoroutineName("maplibre-compose-resource-provider"))

  /**
   * Has its own SupervisorJob, so cancelling job in close does not cancel this scope.
   */
  private val readerScope =
    CoroutineScope(
      SupervisorJob() + Dispatchers.IO + CoroutineName("maplibre-compose-resource-reader")
    )

  /** Cancels any in-flight resource request work owned by this provider. */
  override fun close() {
    open.set(false)
    job.cancel()
  }

  /**
   * Completes [pipeline] with an error response because the provider has shut down, unless
   * [pipeline] is already closed.
   */
  fun rejectAfterClose(pipeline: FetchPipeline, url: String, cacheKey: String) {
    try {
      // use closes the pipeline when the block ends, including on early return.
      pipeline.use {
        if (pipeline.isClosed()) {
          return
        }

        pipeline.complete(
          SchemeErrors.buildErrorResponse(
            url = url,
            cacheKey = cacheKey,
            type = ResourceType.Failure,
            label = "was requested after the resource provider shut down",
            error = null,
            logger = logger,
          )
        )
      }
    } catch (error: Throwable) {
      // VirtualMachineError such as OutOfMemoryError propagates; other callback failures are only
      // logged.
      if (error is VirtualMachineError) {
        throw error
      }
      logger?.warnLazily(error) {
        "[SourceResourceLoader] uncaught resource callback failure for $url"
      }
    }
  }

  /**
   * Loads the resource for [request] and completes [pipeline] with the response. Failures and
   * cancellations are turned into error responses while [pipeline] is still open.
   */
  suspend fun loadResource(
    pipeline: FetchPipeline,
    queue: RequestQueue,
    request: MapResourceLoadRequest,
  ) {
    val url = request.url
    val cacheKey = request.cacheKey
    try {
      pipeline.use {
        if (pipeline.isClosed()) {
          return
        }

        val resourceResponse =
          try {
            // coroutineScope waits for the child work before the response is taken.
            coroutineScope { ImageRequestCoroutine(pipeline, queue, request) }
          } catch (error: CancellationException) {
            if (pipeline.isClosed()) {
              null
            } else {
              SchemeErrors.buildErrorResponse(
                url = url,
                cacheKey = cacheKey,
                type = ResourceType.Failure,
                label = "was cancelled",
                error = error,
                logger = logger,
              )
            }
          } catch (error: Throwable) {
            if (error is VirtualMachineError) {
              throw error
            }
            SchemeErrors.buildErrorResponse(
              url = url,
              cacheKey = cacheKey,
              type = ResourceType.Failure,
              label = "failed to load",
              error = error,
              logger = logger,
            )
          }

        // Checked again because the pipeline may close while the load runs.
        if (resourceResponse != null && !pipeline.isClosed()) {
          pipeline.complete(resourceResponse)
        }
      }
    } catch (error: Throwable) {
      if (error is VirtualMachineError) {
        throw error
      }
      logger?.warnLazily(error) {
        "[SourceResourceLoader] failed to deliver resource for $url"
      }
    }
  }
}
