/*
 * Property reference whose get reads the receiver's value: kinds 0 and 1 cast the receiver to
 * State, and any other kind casts it to ValueHolderImpl.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class StatePropertyReference(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val kind: Int
) : PropertyReference0Impl(
    receiver,
    owner,
    name,
    signature,
    flags
) {
    override fun get(): Any? {
        return when (kind) {
            0 -> (receiver as State<*>).value
            1 -> (receiver as State<*>).value
            else -> ((receiver as ValueHolder) as ValueHolderImpl).value
        }
    }
}
