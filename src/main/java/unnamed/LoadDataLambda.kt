/*
 * Resolves an id from the repository and the receiver scope, then loads it through the shared
 * LoadCache. Kind 0 returns the cached object as is; any other kind uses a different handler and
 * unwraps the value of the LoadResult.
 */
package unnamed

class LoadDataLambda(
    private val kind: Int,
    private val repository: DataRepository,
    private val context: DensityProvider,
    private val dispatcher: TaskDispatcher
) : suspend (RequestScope) -> Any? {

    override suspend fun invoke(receiver: RequestScope): Any? {
        val id = Ids.resolve(repository, receiver).id
        return if (kind == 0) {
            LoadCache.shared.load(id, LoadTask(RevealableBox(3), dispatcher, id, null, 0))
        } else {
            val current = LoadCache.shared.load(id, LoadTask(ClosePendingHandler(6, context), dispatcher, id, null, 0)) as LoadResult
            current.value
        }
    }
}
