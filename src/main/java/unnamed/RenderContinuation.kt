// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RenderContinuation(
    val map: MapController,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    /**
     * Slots where the suspended reconcileStyle call keeps its receiver, argument and locals
     * between resumptions.
     */
    var savedReceiver: Any? = null
    var savedArgument: Any? = null
    var savedLocal: Any? = null
    var savedPlan: StyleSourceManager? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit flags a resumption before reconcileStyle is entered again with this
        // continuation.
        labelBits = labelBits or Int.MIN_VALUE
        return map.reconcileStyle(null, null, this)
    }
}
