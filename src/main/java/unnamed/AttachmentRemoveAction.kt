package unnamed

import android.net.Uri
import android.view.View
import kotlin.jvm.internal.Lambda
import sh.measure.android.bugreport.MsrBugReportActivity
import sh.measure.android.bugreport.ParcelableAttachment

/**
 * The types of target, arg and extra must match kind, or the casts in invoke throw
 * ClassCastException.
 */
class AttachmentRemoveAction(val target: Any, val arg: Any, val extra: Any, val kind: Int) : Lambda<Unit>(0), () -> Unit {

    /**
     * Kind 0 hands the root view to the gesture dispatcher; kind 1 removes an attachment and
     * any other kind removes a screenshot URI, each together with its view in the UI.
     */
    override fun invoke() {
        when (kind) {
            0 -> (target as GestureDispatcher).dispatch((arg as View).rootView, extra as GestureEvent)
            1 -> {
                val activity = target as MsrBugReportActivity
                // The attachment and its view are removed together so the list and the container
                // stay in step.
                activity.p.remove(arg as ParcelableAttachment)
                val container = activity.slScreenshotsContainer
                container.removeView(extra as ScreenshotView)
                activity.i()
            }
            else -> {
                val activity = target as MsrBugReportActivity
                // The URI and its view are removed together, as in the attachment branch.
                activity.o.remove(arg as Uri)
                val container = activity.slScreenshotsContainer
                container.removeView(extra as ScreenshotView)
                activity.i()
            }
        }
    }
}
