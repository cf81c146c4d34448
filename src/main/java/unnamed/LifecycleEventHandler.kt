/*
 * D receives an owner and an event and acts according to kind, casting target and extra to the
 * types that kind expects. Kind 0 registers a back-callback helper on the host activity's back
 * dispatcher at ON_CREATE. Kinds 1 to 3 pass the owner and event on to screen handlers, together
 * with a boolean ref or state object and a view model or holder. Any other kind releases a host
 * entry at ON_DESTROY, and every other event is ignored.
 */
package unnamed

import com.sollavik.ancode.screen.family.onLifecycleEvent
import com.sollavik.ancode.screen.onLifecycleEvent
import com.sollavik.ancode.screen.onLifecycleResume
import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.HealthDeviceSelectViewModel
import kotlin.jvm.internal.Ref

class LifecycleEventHandler(
    val kind: Int,
    val target: Any,
    val extra: Any
) : g74 {
    override fun D(owner: j74, event: x64) {
        // The constructor accepts Any, so a kind paired with the wrong target or extra fails only
        // here, as a ClassCastException at the casts.
        when (kind) {
            0 -> {
                val backHelper = target as BackCallbackHelper
                val activity = extra as HostActivity
                when (event) {
                    x64.ON_CREATE -> {
                        // Hands the activity's back dispatcher over once it is created.
                        val dispatcher = activity.onBackInvokedDispatcher
                        backHelper.registerOn(dispatcher)
                    }

                    else -> {}
                }
                return
            }

            1 -> onLifecycleResume(
                target as Ref.BooleanRef,
                extra as DeviceViewModel,
                owner,
                event
            )

            2 -> onLifecycleEvent(
                target as MutableState2,
                extra as StateHolder2,
                owner,
                event
            )

            3 -> onLifecycleEvent(
                target as Ref.BooleanRef,
                extra as HealthDeviceSelectViewModel,
                owner,
                event
            )

            else -> {
                val host = target as WorkerHost
                val entry = extra as HostEntry
                when (event) {
                    x64.ON_DESTROY -> {
                        host.release(entry)
                    }

                    else -> {}
                }
                return
            }
        }
    }
}
