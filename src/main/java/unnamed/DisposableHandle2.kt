/*
 * Bundles eight teardown actions into one dispose(): kind picks the branch, and each branch casts
 * owner, key and state to the types it needs. The caller must pair kind with matching argument
 * types, because a mismatch only throws ClassCastException when dispose runs, not at construction.
 * Branches 2 and 3 call b on the lifecycle with the observer before running the effect held in the
 * Ref, so that effect runs last.
 */
package unnamed

import androidx.camera.core.CameraInfo
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

class DisposableHandle2(
    private val owner: Any?,
    private val key: Any?,
    private val state: Any?,
    private val kind: Int
) : lw1 {
    override fun dispose() {
        // Any kind outside 0 to 6 falls to the else branch, which handles the camera observers.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val deferred = owner as SnapshotStateList<Any?>
                // The key leaves the snapshot list first, then it is passed to k on the state's
                // c_2.
                deferred.remove(key)
                (state as dl).c_2.k(key)
            }

            1 -> {
                val tabs = owner as TabListState
                val screen = key as ObservableStateHolder
                @Suppress("UNCHECKED_CAST")
                val isLockScroll = state as ((Boolean) -> Unit)
                // isLockScroll(false) is called only when the screen is no longer in tabs.items,
                // so a screen still listed keeps its current flag.
                if (!tabs.items.contains(screen)) {
                    isLockScroll(false)
                }
            }

            2 -> {
                val lifecycle = owner as j74
                val observer = key as d74
                @Suppress("UNCHECKED_CAST")
                val effect = state as Ref.ObjectRef<k74?>
                lifecycle.lifecycle.b(observer)
                // A null element means no effect was set, and only the b call takes effect.
                effect.element?.runPauseOrOnDisposeEffect()
            }

            3 -> {
                val lifecycle = owner as j74
                val observer = key as d74
                @Suppress("UNCHECKED_CAST")
                val effect = state as Ref.ObjectRef<a30?>
                lifecycle.lifecycle.b(observer)
                effect.element?.a()
            }

            4 -> {
                val scheduledCallback = owner as TimedCollector
                // lastTick is incremented before any shared reference is cleared.
                scheduledCallback.lastTick += 1L
                val inputStream = key as MapState
                val closedFlag = inputStream.closedFlag
                // The identity check clears pendingCallback only if it still points at this
                // collector, so a newer callback is left in place.
                if (inputStream.pendingCallback === scheduledCallback) {
                    inputStream.pendingCallback = null
                }
                val activeController = closedFlag.value
                // The same identity rule applies here: closedFlag is nulled only when its
                // controller's source is this state.
                if (activeController?.source === state) {
                    closedFlag.value = null
                }
            }

            5 -> {
                val lifecycleOwner = owner as j74?
                lifecycleOwner?.lifecycle?.b(key as te)
                val lifecycleOwner2 = state as LifecycleOwnerImpl
                lifecycleOwner2.state = x64.ON_DESTROY.a()
                lifecycleOwner2.updateState()
            }

            6 -> {
                val holder = owner as e87
                val removed = holder.b.k(key)
                val entry = state as j87
                // The value is written back only if the entry removed from b is this very entry,
                // which leaves a replacement entry untouched.
                if (removed === entry) {
                    holder.a[key] = entry.a.b()
                }
            }

            else -> {
                val cameraInfo = owner as CameraInfo?
                cameraInfo?.torchState?.removeObserver(key as za7)
                cameraInfo?.zoomState?.removeObserver(state as za7)
            }
        }
    }
}
