/*
 * A no-argument callback whose mode, fixed at construction, picks one action. Mode 0 starts
 * activity tracking on the root of the given view. The other modes remove a ParcelableAttachment
 * (mode 1) or a Uri (any other mode) and its holder view from the bug-report activity. The three
 * untyped fields are cast per mode, so a wrong type throws ClassCastException only when the
 * callback runs.
 */
package unnamed

import android.net.Uri
import android.view.View
import sh.measure.android.bugreport.MsrBugReportActivity
import sh.measure.android.bugreport.ParcelableAttachment

internal class AttachmentRemovalLambda(
    private val target: Any,
    private val item: Any,
    private val container: Any,
    private val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                val scanner = target as AndroidScanner
                // Tracking targets the root view of the hierarchy, not the view that was passed
                // in.
                val contentView = (item as View).rootView
                scanner.trackActivity(
                    target = contentView,
                    listener = container as ActivityTrackingLambda,
                )
            }
            1 -> {
                val activity = target as MsrBugReportActivity
                val attachment = item as ParcelableAttachment
                activity.i.remove(attachment)
                activity.slScreenshotsContainer.removeView(container as ActionHolder2)
                activity.i()
            }
            else -> {
                val activity = target as MsrBugReportActivity
                val uri = item as Uri
                activity.h.remove(uri)
                activity.slScreenshotsContainer.removeView(container as ActionHolder2)
                activity.i()
            }
        }
    }
}
