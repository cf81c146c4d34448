/*
 * Each resume stores the incoming result and sets the sign bit of labelBits. It then re-enters the
 * monitor's stopMonitoringLocationEnabled implementation with this object, which carries fields
 * for a monitor reference, a lock and the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

// Suspension state of LocationMonitor.stopMonitoringLocationEnabled.
class StopMonitoringContinuation(
    val monitor: LocationMonitor,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var monitorRef: LocationMonitor? = null
    var lock: Mutex? = null
    var result: Result<Any?> = Result.success(null)
    var labelBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return LocationMonitor.`stopMonitoringLocationEnabled$suspendImpl`(monitor, this)
    }
}
