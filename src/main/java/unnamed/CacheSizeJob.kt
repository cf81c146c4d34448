/*
 * Waits for a job and then emits to an owner a LongCarrier and then a ReaderWrapper around that
 * same carrier. A second method starts a cache setup storage operation and returns Unit or null
 * depending on whether the manager had a logger for the debug entry.
 */
package unnamed

import kotlinx.coroutines.Job

public class CacheSizeJob {
    public suspend fun awaitThenRelease(job: Job, timeoutMs: Long, owner: CoroutineOwner) {
        job.join()
        // join returns once the job completes, even if it failed, so both emissions follow
        // completion in either case.
        val finished = LongCarrier(timeoutMs)
        val reader = ReaderWrapper(finished)
        owner.emit(finished)
        owner.emit(reader)
    }
    public suspend fun setInitialMaximum(sizeBytes: Long, manager: OfflineRegionManager, handle: RuntimeHandle): Unit? {
        val typeLabel = MessageFormatter.formatLong(sizeBytes, "set the initial maximum ambient cache size to ", " bytes")
        val sizeInstance = CacheSetupTask(handle, sizeBytes, null)
        manager.runStorageOp(typeLabel, sizeInstance)
        if (manager.logger != null) {
            val message = CacheTrimTask(sizeBytes, 12)
            SafeLogger.log(DebugOption.DEBUG, null, message, LogContext.DEFAULT, null)
            return Unit
        }
        return null
    }
}
