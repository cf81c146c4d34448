/*
 * Restarts an image request when its view is attached to a window again, and cancels it and
 * removes its lifecycle observers when the view is detached. Both callbacks do nothing while
 * binding is null. On attach, the request runs on the loader's scope in its lazily resolved
 * context, and the deferred result goes to the request through UiHelpers3.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

public class AttachStateListener2 : View.OnAttachStateChangeListener {
    public var holder: RequestHolder? = null

    public var attachJob: Job? = null

    public var binding: ViewTargetRequestDelegate? = null

    public var attached: Boolean = false

    public override fun onViewAttachedToWindow(view: View) {
        val target = this.binding
        if (target == null) {
            return
        } else {
            this.attached = true
            val imageLoader = target.imageLoader
            val request = target.request
            val deferred = imageLoader.scope.async(
                imageLoader.options.lazyContext.value as CoroutineContext,
                block = RunLambda(imageLoader, request, null, 0)
            )
            UiHelpers3.applyDeferredBitmap(request, deferred)
        }
    }

    public override fun onViewDetachedFromWindow(view: View) {
        val target = this.binding
        if (target != null) {
            val lifecycle = target.disposable
            // The job is cancelled first. The target observer is removed only when both it and the
            // lifecycle exist, and then the delegate itself is removed as an observer.
            target.job.cancel()
            val observer = target.target
            if (observer != null && lifecycle != null) {
                lifecycle.removeObserver(observer)
            }

            if (lifecycle != null) {
                lifecycle.removeObserver(target)
            }

        }
    }
}
