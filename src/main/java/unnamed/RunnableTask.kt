/*
 * Runs one of several fixed jobs chosen by an integer id, so one Runnable type can be posted for
 * many purposes. Branch 0 walks the shared AndroidComposeView list under its lock and posts redraw
 * work to the views. Several ids forward to static entry points, some do nothing, and any id above
 * 11 runs the exit handler unless a thread is already exiting.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.video.Recorder
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.Fragment
import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.background.`MapTrackBackgroundController$activityLifecycleCallbacks$1`
import io.ktor.util.logging.KtorSimpleLoggerJvmKt
import kotlinx.coroutines.debug.internal.DebugProbesImpl

class RunnableTask(private val taskId: Int) : Runnable {

    /**
     * Dispatch depends on the id alone: these two constructors fix it at 7 and 4, whose branches
     * do nothing, and the third keeps only taskId.
     */
    constructor(host: ResultHost, key: String, requestCode: Int, extras: Bundle?) : this(7)

    constructor(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : this(4)

    constructor(target: Any?, index: Int, taskId: Int) : this(taskId)

    override fun run() {
        when (taskId) {
            0 -> {
                val views = AndroidComposeView.X0
                // Size and content are read inside the same lock, so the loop bound matches the
                // array it indexes.
                synchronized(views) {
                    val sdkInt = Build.VERSION.SDK_INT
                    val content = views.content
                    val size = views.size
                    if (sdkInt < 30) {
                        // Refreshes the layout bounds flag and redraws views whose flag changed
                        for (i in 0 until size) {
                            val view = content[i] as AndroidComposeView
                            // The old value is captured before the write so the change can be
                            // detected; posting defers the redraw to each view's message queue
                            // instead of running it while the lock is held.
                            val showLayoutBounds = view.showLayoutBounds
                            view.showLayoutBounds = LayoutBoundsSettings.isShowingLayoutBounds()
                            if (showLayoutBounds != view.showLayoutBounds) {
                                view.post(ViewRunnable(view, 2))
                            }
                        }
                    } else {
                        // From API 30 no flag is compared, and every view gets a ViewRunnable with
                        // variant 3.
                        for (i in 0 until size) {
                            val view = content[i] as AndroidComposeView
                            view.post(ViewRunnable(view, 3))
                        }
                    }
                }
            }
            1 -> DebugProbesImpl.b()
            2 -> DefaultSurfaceProcessor.h()
            3 -> DualSurfaceProcessor.b()
            4 -> Unit
            5 -> KtorSimpleLoggerJvmKt.a()
            6, 7 -> Unit
            8 -> MapTrackBackgroundController.runDeferred()
            9 -> `MapTrackBackgroundController$activityLifecycleCallbacks$1`.runDeferred()
            10 -> Recorder.b()
            11 -> Unit
            else -> {
                // Skips the handler while some thread is already inside Runtime.exit
                val stackTraces = Thread.getAllStackTraces().values
                if (stackTraces.any { elements ->
                        val exitIndex = elements.indexOfFirst {
                            // Matches the first Runtime.exit frame by class and method name;
                            // exitIndex + 1 is the frame just below it, that is, its caller.
                            it.className == "java.lang.Runtime" && it.methodName == "exit"
                        }
                        exitIndex >= 0 && ExitWatcher.isExitCaller(elements, exitIndex + 1)
                    }
                ) return
                // Reached only when no thread's stack has a Runtime.exit frame whose caller frames
                // ExitWatcher.isExitCaller accepts; a stack that shows exit but a rejected caller
                // still lets the handler run.
                ExitWatcher.handler.onExit()
            }
        }
    }
}
