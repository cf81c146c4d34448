/*
 * Binds a request to the view it targets, with each view's manager holding one current request.
 * Registering a new request cancels the previous request's job and notifies its listener. Both
 * start and checkAttached do this replacement, and checkAttached then aborts with a
 * CancellationException if the view is detached. onDestroy clears the manager's state under the
 * manager's lock.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class cm8(
    val request: uiHost,
    private val sizeResolver: dy2,
    private val viewTarget: ViewTarget<*>,
    private val listener: ObserverWrapper?,
    private val job: Job,
) : cd6, LifecycleCallbacks {

    /**
     * Suspends through ObserverWrappers.await when a listener exists; without one it returns Unit
     * immediately.
     */
    override fun resolveSize(handle: ResumeHandle): Any? =
        if (listener != null) ObserverWrappers.await(listener, handle) else Unit

    override fun checkAttached() {
        if (viewTarget.view.isAttachedToWindow) {
            return
        }
        // A detached view still gets this request registered, so the manager points at it before
        // the exception below ends the caller's work.
        val manager = ViewRequests.managerOf(viewTarget.view)
        // Cancel the request that was registered for this view before.
        val previous = manager.currentRequest
        if (previous != null) {
            val previousListener = previous.listener
            previous.job.cancel()
            val previousTarget = previous.viewTarget
            if (previousTarget != null && previousListener != null) {
                previousListener.onSuccess(previousTarget)
            }
            previousListener?.onSuccess(previous)
        }
        manager.currentRequest = this
        // The throw comes after registration on purpose of ordering here: the previous request is
        // already cancelled and replaced when this coroutine is cancelled.
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }

    override fun onDestroy(owner: LifecycleProvider) {
        val manager = ViewRequests.managerOf(viewTarget.view)
        synchronized(manager) {
            manager.pendingJob?.cancel()
            // Clearing currentRequest is deferred to the main dispatcher while lastResult is
            // cleared at once; keeping the job lets a repeated destroy cancel a clear still
            // queued.
            manager.pendingJob = GlobalScope.launch(Dispatchers.Main.immediate) {
                val current = manager.currentRequest
                if (current != null) {
                    val currentListener = current.listener
                    current.job.cancel()
                    val currentTarget = current.viewTarget
                    if (currentTarget != null && currentListener != null) {
                        currentListener.onSuccess(currentTarget)
                    }
                    currentListener?.onSuccess(current)
                }
                manager.currentRequest = null
            }
            manager.lastResult = null
        }
    }

    override fun start() {
        listener?.onStart(this)
        if (viewTarget != null && listener != null) {
            listener.onSuccess(viewTarget)
            listener.onStart(viewTarget)
        }
        val manager = ViewRequests.managerOf(viewTarget.view)
        // Cancel the request that was registered for this view before.
        val previous = manager.currentRequest
        if (previous != null) {
            val previousListener = previous.listener
            previous.job.cancel()
            val previousTarget = previous.viewTarget
            if (previousTarget != null && previousListener != null) {
                previousListener.onSuccess(previousTarget)
            }
            previousListener?.onSuccess(previous)
        }
        manager.currentRequest = this
    }
}
