/*
 * Captures a root view once the UI is ready and reports it to a callback, or reports null. Kind 0
 * takes the last root from RootRegistry's current snapshot. Any other kind goes from the held
 * activity to its decor view and, when a layout pass is pending, waits for the next global layout
 * before capturing.
 */
package unnamed

import android.app.Activity
import kotlin.jvm.internal.Lambda

class ViewReadyAction(val owner: GestureDispatcher, val callback: Lambda<*>, val kind: Int) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val onResult = callback as ListItemCallback
                // Both branches give up with null while the fixup is not ready, and an empty root
                // list passes null to capture through lastOrNull.
                if (!Fixup.isReady(owner.fixup as Fixup)) {
                    onResult.invoke(null)
                } else {
                    owner.capture(((RootRegistry.current.value as RootSnapshot).roots).toList().lastOrNull(), onResult)
                }
            }
            else -> {
                val onView = callback as RootViewCallback
                // A cleared activity reference, a missing window or a decor view not created yet
                // all leave view null.
                val activity = (owner.activityHolder as ActivityHolder).activityRef?.get() as Activity?
                val window = activity?.getWindow()
                val view = window?.peekDecorView()

                if (view == null) {
                    onView.invoke(null)
                } else if (!Fixup.isReady(owner.fixup as Fixup)) {
                    onView.invoke(null)
                } else if (view.isLayoutRequested) {
                    // Wait for the pending layout pass before capturing.
                    val listener = DeferredCapture(owner, view, onView, 0)
                    view.getViewTreeObserver().addOnGlobalLayoutListener(
                        GlobalLayoutTrigger(view, listener)
                    )
                } else {
                    owner.capture(view.rootView, onView)
                }
            }
        }
    }
}
