/*
 * Tracks one delayed job and one current CameraInputSession. createTask builds and records a
 * session; scheduleDelayed launches a DelayedTaskAction with the timeout in that session's child
 * scope, cancelling any earlier job first; clearPending cancels both and forgets them.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DelayedTaskScheduler(private val scope: CoroutineScope, private val dispatcher: MapController, private val callback: () -> Unit) {
    private var task: CameraInputSession? = null
    private var job: Job? = null

    fun clearPending() {
        job?.cancel()
        job = null
        task?.let {
            task = null
            it.cancel()
        }
    }

    fun scheduleDelayed(session: CameraInputSession, timeoutMillis: Long) {
        job?.cancel()
        job = session.childScope.launch(block = DelayedTaskAction(timeoutMillis, this, session))
    }

    fun createTask(): CameraInputSession {
        // The close handler needs the session, which exists only after construction, so the
        // handler receives this ref and the ref is filled right after.
        val ref = Ref.ObjectRef<CameraInputSession>()
        val onClose = LambdaDispatcher(29, this, ref)
        val session = CameraInputSession(scope, dispatcher, onClose = onClose)
        ref.element = session
        task = session
        return session
    }
}
