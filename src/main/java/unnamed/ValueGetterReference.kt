/*
 * Property reference whose get returns value from its bound receiver. The receiver is cast to
 * ValueHolder for tag 2 and to SerialNumber for every other tag.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class ValueGetterReference(
    arity: Int,
    id: Any?, owner: Class<*>, name: String, sig: String,
    private val tag: Int,
) : PropertyReference0Impl(id, owner, name, sig, arity) {
    /**
     * A receiver of a different type makes the cast throw ClassCastException.
     */
    override fun get(): Any? {
        return when (tag) {
            0 -> {
                (receiver as SerialNumber<*>).value
            }
            1 -> {
                (receiver as SerialNumber<*>).value
            }
            2 -> {
                (receiver as ValueHolder).value
            }
            3 -> {
                (receiver as SerialNumber<*>).value
            }
            else -> {
                (receiver as SerialNumber<*>).value
            }
        }
    }
}
