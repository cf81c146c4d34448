/*
 * Runs one activity-bound action picked by kind: report fully drawn, create a reporter, register a
 * new surface with the navigation dispatcher, build a view model factory, or create a lifecycle
 * owner wrapper.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

internal class ActivityLambda(
    private val kind: Int,
    private val activity: HostActivity,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.reportFullyDrawn()
            1 -> HostActivity.createReporter(activity)
            2 -> {
                val surface = DefaultSurface()
                activity.navigationEventDispatcher.register(surface)
                surface
            }
            // Extras are null when the activity has no intent.
            3 -> ViewModelFactory(
                activity.application,
                activity,
                activity.intent?.extras
            )
            else -> {
                val owner = LifecycleOwnerLambda(DispatchRunnable(activity, 0))
                // On API 33 and up the observer is attached on the main thread, posting there when
                // invoked from another thread, because lifecycle observers are added on the main
                // thread.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper())
                            .post(DispatchRunnable3(19, activity, owner))
                    } else {
                        val lifecycle = activity.lifecycle
                        lifecycle.addObserver(LifecycleEventHandler(0, owner, activity))
                    }
                }
                owner
            }
        }
    }
}
