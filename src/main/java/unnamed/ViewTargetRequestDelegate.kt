/*
 * Binds an image request to its target view's request manager, so a new request displaces the
 * view's previous one. start registers this delegate and the target on the lifecycle, cancels and
 * unregisters the manager's previous request, and records itself. reset does the same replacement
 * for a detached view and then throws CancellationException. onEvent forwards to
 * LifecycleEvents.dispatchEvent, and onDestroy schedules a ViewRequestTask on the main dispatcher.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewTargetRequestDelegate(
    @JvmField val imageLoader: Attributes,
    @JvmField val request: ImageRequest,
    @JvmField val target: AnimatableImageTarget,
    @JvmField val disposable: Lifecycle2?,
    @JvmField val job: Job,
) : LifecycleListener, LifecycleCallbacks {
    override fun start() {
        val lifecycle = disposable
        lifecycle?.addObserver(this)
        if (target != null && lifecycle != null) {
            // Removing the target before adding it again places its registration after this
            // delegate's.
            lifecycle.removeObserver(target)
            lifecycle.addObserver(target)
        }
        val manager = ViewRequests.attachStateListener(target.view)
        val current = manager.currentRequest
        if (current != null) {
            val currentLifecycle = current.disposable
            // The displaced request's job is cancelled, and both its target and the request itself
            // stop observing its lifecycle before this delegate takes its place.
            current.job.cancel()
            val currentTarget = current.target
            if (currentTarget != null && currentLifecycle != null) {
                currentLifecycle.removeObserver(currentTarget)
            }
            if (currentLifecycle != null) {
                currentLifecycle.removeObserver(current)
            }
        }
        manager.currentRequest = this
    }

    override fun reset() {
        // An attached view leaves everything unchanged; a detached view still makes this the
        // manager's current request before the exception is thrown.
        if (target.view.isAttachedToWindow) return
        val manager = ViewRequests.attachStateListener(target.view)
        val current = manager.currentRequest
        if (current != null) {
            val currentLifecycle = current.disposable
            current.job.cancel()
            val currentTarget = current.target
            if (currentTarget != null && currentLifecycle != null) {
                currentLifecycle.removeObserver(currentTarget)
            }
            if (currentLifecycle != null) {
                currentLifecycle.removeObserver(current)
            }
        }
        manager.currentRequest = this
        throw CancellationException("'ViewTarget.view' must be attached to a window.")
    }

    override fun onEvent(resumeState: HpResumeState): Any? {
        val lifecycle = disposable
        if (lifecycle != null) {
            return LifecycleEvents.dispatchEvent(lifecycle, resumeState)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy(owner: LifecycleHost) {
        val manager = ViewRequests.attachStateListener(target.view)
        // Holding the manager's lock cancels the old attach job, starts the new one and clears
        // currentDisposable as one step for any code locking the same manager.
        synchronized(manager) {
            manager.attachJob?.cancel()
            manager.attachJob =
                GlobalScope.launch(
                    Dispatchers.Main.immediate,
                    block = ViewRequestTask(manager, null, 9) as suspend CoroutineScope.() -> Unit,
                )
            manager.currentDisposable = null
        }
    }
}
