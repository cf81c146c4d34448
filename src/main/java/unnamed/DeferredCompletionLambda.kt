/*
 * Waits on up to two prerequisite deferreds, runs a command on the owner's session if present,
 * shuts down camera and session, then completes target with the result.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class DeferredCompletionLambda(
    private val target: CompletableDeferred<Result<Unit>>,
    private val owner: MapController,
    private val first: CompletableDeferred<Result<Unit>>?,
    private val second: CompletableDeferred<Result<Unit>>?,
): suspend () -> Unit {
    override suspend operator fun invoke() {
        val result = runCatching<Unit> {
            // A failed first result aborts the rest; second's result is not checked.
            first?.await()?.getOrThrow()
            second?.await()
            val session = owner.session
            if(session != null) {
                session.execute(session.context, null, ei4(26)).awaitResult()
            }
            owner.cameraController.enabled = false
            owner.active = false
            owner.sessionController.releaseSession(true)
            Unit
        }
        target.complete(result)
    }
}
