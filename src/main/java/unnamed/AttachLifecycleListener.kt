package unnamed

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

internal class AttachLifecycleListener : View.OnAttachStateChangeListener {
    var state: cm8? = null

    var host: bm8? = null

    var job: Job? = null

    var attached: Boolean = false

    /** Starts the pending work of [state] again once the view is back in a window. */
    @Suppress("UNCHECKED_CAST")
    override fun onViewAttachedToWindow(view: View) {
        // Without state, attaching does nothing and attached stays unchanged.
        val state = state ?: return
        attached = true
        val launcher = state.c
        val work = state.e
        // The async job runs in the context held by launcher.a.c, and its Deferred is handed to
        // aw5.o with work.
        aw5.o(
            work,
            launcher.b.async(
                launcher.a.c.value as CoroutineContext,
                block = x76(launcher, work, null, 0) as suspend CoroutineScope.() -> Any?,
            ),
        )
    }

    /** Cancels the running job of [state] and removes its observers. */
    override fun onViewDetachedFromWindow(view: View) {
        val state = state ?: return
        val transitions = state.k
        // The job is cancelled before observers are removed. target is removed only when it and
        // transitions both exist, and always before state itself.
        state.l.cancel()
        val target = state.g
        if (target != null && transitions != null) {
            transitions.b(target)
        }
        if (transitions != null) {
            transitions.b(state)
        }
    }
}
