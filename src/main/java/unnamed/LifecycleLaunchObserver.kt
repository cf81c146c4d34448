/*
 * Maps lifecycle events onto a module loader: create launches the observation block in the given
 * scope, start wakes the resume queue's waiting continuations and unpauses the controller, stop
 * pauses it, and destroy releases it. The paused flag and pending continuation are only touched
 * under the controller's lock, while the gate's queue and spare lists are swapped under the gate's
 * own lock.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Lifecycle observer that starts the observation on create and pauses and resumes [controller] with the lifecycle. */
class LifecycleLaunchObserver(
    private val scope: CoroutineScope,
    private val resumeQueue: ResumeQueue?,
    private val controller: ModuleLoader,
    private val stateRef: Ref.ObjectRef<*>,
) : StreamHandler {
    override fun handle(owner: LifecycleOwner, event: LifecycleEvent) {
        when (event) {
            LifecycleEvent.ON_CREATE -> {
                // UNDISPATCHED runs the block on this thread until its first suspension.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    observeBlock(stateRef, controller, owner, this@LifecycleLaunchObserver)
                }
            }
            LifecycleEvent.ON_START -> {
                resumeQueue?.gate?.apply {
                    synchronized(lock) {
                        if (!isEmpty) {
                            /**
                             * The emptied work list becomes the new spare.
                             */
                            val work = queue
                            // Swapping lets the old queue be drained while new waiters go into the
                            // former spare list, and the cleared work list is reused as the next
                            // spare.
                            queue = spare
                            spare = work
                            isEmpty = true
                            for (i in work.indices) work[i].resume(Unit)
                            work.clear()
                        }
                    }
                }
                // The continuation is taken under the lock but resumed only after the lock is
                // released, so resumed code never runs while holding it; if the controller was not
                // paused nothing is resumed.
                val continuation = synchronized(controller.lock) {
                    if (controller.paused) {
                        controller.paused = false
                        controller.pendingContinuation()
                    } else {
                        null
                    }
                }
                continuation?.resume(Unit)
            }
            LifecycleEvent.ON_STOP -> {
                synchronized(controller.lock) {
                    controller.paused = true
                }
            }
            LifecycleEvent.ON_DESTROY -> {
                controller.release()
            }
            LifecycleEvent.ON_ANY,
            LifecycleEvent.ON_PAUSE,
            LifecycleEvent.ON_RESUME, -> {
                /** No work. */
            }
        }
    }
}
