/*
 * Holds resume state for an iteration. invokeSuspend stores the value, sets the top bit of label
 * while keeping its lower bits, and calls mapSuspend with two nulls.
 */
package unnamed

class SuspendIterationContinuation {
    var result: Any? = null
    var scope: Scope2? = null
    var label: Int = 0
    var collected: List<Any>? = null
    var items: List<Any>? = null
    var current: Any? = null
    var iterator: Iterator<Any>? = null
    var state: Any? = null

    suspend fun invokeSuspend(value: Any?) : Any? {
        result = value
        label = label or Int.MIN_VALUE
        return mapSuspend(null, null)
    }
}
