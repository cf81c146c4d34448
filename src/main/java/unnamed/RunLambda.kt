/*
 * Runs ApiKeySecurityScheme2.process on the stored request inside a coroutine scope, passing 0
 * when mode is 0 and 1 for any other mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RunLambda(
    @JvmField val scheme: ApiKeySecurityScheme2,
    @JvmField val request: RunRequest,
    @JvmField val mode: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(
        scope: CoroutineScope
    ): Any? = when (this.mode) {
        0 -> this.scheme.process(request, 0)
        else -> this.scheme.process(request, 1)
    }
}
