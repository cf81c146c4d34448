/*
 * Requests permissions for a host activity through a result launcher that is registered when the
 * requester is constructed. Each request reuses one coroutine scope kept in an atomic holder on
 * the activity's lifecycle. When the holder is empty, a scope on Main.immediate with a supervisor
 * job is created and published. The request then launches a task that gets the activity, this
 * requester, the callback and the permission list.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PermissionRequester(
    val activity: HostActivity
) {
    val launcher: ActivityLauncher
    var callback: ArrowDef? = null

    init {
        launcher = activity.registerForActivityResult(
            ContractFactory(5),
            ActionModeCallback(19, this)
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun requestPermissions(permissions: List<String>, onResult: ArrowDef) {
        val lifecycle = activity.lifecycle
        val scopeHolder = lifecycle.scopeHolder
        var scope: LifecycleJobScope
        // Reuse the lifecycle's scope, creating and publishing it once if absent
        loop@ while (true) {
            val current = (scopeHolder.value as AtomicReference<LifecycleJobScope?>).get()
            if (current != null) {
                scope = current
                break
            }
            val created = LifecycleJobScope(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
            val ref = scopeHolder.value as AtomicReference<LifecycleJobScope?>
            do {
                // Only the thread whose compareAndSet wins publishes its scope and starts that
                // scope's setup task. A thread that loses finds the winner's scope on the next
                // outer pass and drops its own unused scope.
                if (ref.compareAndSet(null, created)) {
                    created.launch(Dispatchers.Main.immediate, block = ScopeTask(created, null, 11))
                    scope = created
                    break@loop
                }
            } while (ref.get() == null)
        }
        scope.launch(block = ActivityTask(activity, this, onResult, permissions, null, 23))
    }
}
