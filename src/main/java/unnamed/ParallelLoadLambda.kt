/*
 * Runs a parallel load inside the given scope. One job is built from CacheSizeJob and another from
 * SuspendLambdaDispatcher, whose result is read as the region list. After the first job finishes,
 * one CoroutineBlock job starts per region, and the jobs are awaited in list order. UNDISPATCHED
 * runs each job on the caller's thread up to its first suspension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

internal class ParallelLoadLambda(
    val cacheDurationMs: Long?,
    val owner: OfflineRegionManager,
    val state: RuntimeHandle,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        val deletedRegion = scope.async(
            start = CoroutineStart.UNDISPATCHED,
            block = CacheSizeJob(
                cacheDurationMs = cacheDurationMs,
                owner = owner,
                state = state,
                null,
            ),
        )
        val regions = scope.async(
            start = CoroutineStart.UNDISPATCHED,
            block = SuspendLambdaDispatcher(
                owner = owner,
                state = state,
                null,
                arity = 8,
            ),
        )

        // The value is ignored. Awaiting it rethrows any failure of that job before any per-region
        // job begins.
        deletedRegion.await()

        @Suppress("UNCHECKED_CAST")
        val regionList = regions.await() as Iterable<Item2>
        // One job per region, all started before any of them is awaited.
        val jobs = regionList.map { region ->
            scope.async(
                start = CoroutineStart.UNDISPATCHED,
                block = CoroutineBlock(
                    owner = owner,
                    state = state,
                    regionId = region,
                    null,
                    arity = 15,
                ),
            )
        }

        for (job in jobs) {
            job.await()
        }
    }
}
