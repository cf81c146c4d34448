/*
 * Handles the bug report screen's buttons, chosen by actionType: 0 closes the activity, 1 checks
 * and sends the report, and any other value opens a media picker to add attachments. Sending
 * copies the description and both attachment lists and records the current time and thread name.
 * It then submits a SendBugReportTask to the collector's executor and finishes the activity, so
 * the task runs on that executor and not in onClick.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.Toast
import java.lang.ref.WeakReference
import sh.measure.android.bugreport.MsrBugReportActivity

public class BugReportClickListener(activity: MsrBugReportActivity, actionType: Int) : View.OnClickListener {
    private val activity: MsrBugReportActivity

    private val actionType: Int

    public override fun onClick(view: View?) {
        when (this.actionType) {
            0 -> {
                MsrBugReportActivity.l
                this.activity.finish()
            }
            1 -> {
                MsrBugReportActivity.l
                // The collector must be initialised before the report is validated
                this.activity.bugReportCollector
                val attachmentCount = this.activity.g()
                val descriptionLength = this.activity.etDescription.text.length
                // A report needs text or at least one attachment. If both are empty, only an error
                // is logged and the screen stays open.
                if (attachmentCount <= 0 && descriptionLength <= 0) {
                    Log.e("Measure", "Failed to send bug report, either description or attachments must be set")
                } else {
                    val collector = this.activity.bugReportCollector
                    val description = this.activity.etDescription.text.toString()
                    // toList makes new lists, so later edits in the activity do not change what
                    // the queued task sends.
                    val attachments = this.activity.i.toList()
                    val extraAttachments = this.activity.h.toList()
                    val timestamp = (collector.timeProvider as SystemTimeProvider).now()
                    val threadName = Thread.currentThread().name
                    // A weak reference means the queued task does not keep the application context
                    // strongly reachable.
                    val contextRef = WeakReference(this.activity.applicationContext)
                    val executorHolder = collector.executorHolder as ExecutorHolder
                    val task = SendBugReportTask(collector, contextRef, attachments, extraAttachments, description, timestamp, threadName)
                    executorHolder.executorService.submit(task)
                    this.activity.finish()
                }
            }
            else -> {
                MsrBugReportActivity.l
                val count = this.activity.g()
                val max = this.activity.g
                // At the limit, a toast is shown instead of a picker. With exactly one slot left,
                // launcher k is used; otherwise j is used. For example, with max 5, a count of 4
                // picks k and a count of 2 picks j.
                if (count == max) {
                    Toast.makeText(this.activity, "Maximum of " + max + " images can be added", Toast.LENGTH_LONG).show()
                } else if (max - this.activity.g() == 1) {
                    this.activity.k.a(UiHelpers3.newMediaRequest())
                } else {
                    this.activity.j.a(UiHelpers3.newMediaRequest())
                }
            }
        }
    }

    init {
        this.activity = activity
        this.actionType = actionType
    }
}
