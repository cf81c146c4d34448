package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DismissScheduler(
    private val scope: CoroutineScope,
    private var onDismiss: ((TimedKey) -> Unit)?
) {
    // Stateful container for UI: holds each toast with its dismiss state and displayed time
    private val items = SnapshotStateList<StatefulToast>()

    // Read-only view of the items
    val toasts: List<StatefulToast> = items

    // Background jobs for auto-dismiss
    private val jobs = mutableMapOf<Any?, Job>()

    fun dismissItem(id: Any?) {
        // Only the first item whose key equals id is touched; unknown ids are ignored.
        val index = items.indexOfFirst { it.toast.value == id }
        if (index == -1) return

        val dismissed = items[index].copy(state = DismissReason.Dismissed)
        // Write only on change, so observers of the snapshot list see no redundant update.
        if (dismissed != items[index]) items[index] = dismissed

        // Fires on every call, even for an item already dismissed.
        onDismiss?.invoke(items[index].toast)
        jobs[id]?.takeIf { it.isActive }?.cancel()
        // Dismissed items stay listed until all are dismissed, then are cleared together.
        if (items.any { it.state != DismissReason.Dismissed }) return
        items.clear()
    }

    fun scheduleDismiss(id: Any?) {
        // At most one active job per id; repeat calls are no-ops.
        if (jobs[id]?.isActive == true) return
        val wrapper = items.firstOrNull { it.toast.value == id } ?: return
        val keyed = wrapper.toast
        
        // If it's already past its timeout, don't build a job
        if (wrapper.displayedTime >= keyed.timeout) return
        
        startDismissJob(keyed, wrapper.displayedTime)
    }

    fun startDismissJob(keyed: TimedKey, element: Duration) {
        val id = keyed.value
        jobs[id]?.cancel()
        
        // Shared between the dismiss job and its completion handler
        val remaining = Ref.ObjectRef<Duration>().apply { this.element = element }
        val handler = TimeoutLambda(keyed, remaining, this, id, null)
        
        jobs[id] = scope.launch(block = handler).also { launch ->
            launch.invokeOnCompletion(DismissCompletionHandler(this, id, launch, remaining, 1))
        }
    }
}
