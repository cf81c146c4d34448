/*
 * Subtracts each incoming value from a shared float reference and passes the new running total to
 * the callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatDecrementCallback(
    private val ref: Ref.FloatRef,
    private val callback: (Float) -> Unit,
    private val arity: Int
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        when (arity) {
            0 -> {
                // For example, starting at 10 and receiving 3 stores 7 and calls callback(7).
                ref.element -= value
                callback(ref.element)
            }
            else -> {
                ref.element -= value
                callback(ref.element)
            }
        }
    }
}
