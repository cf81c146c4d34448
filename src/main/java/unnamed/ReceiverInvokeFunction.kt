package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Acts as a no-argument function bound to a receiver. Invoking it casts the receiver to
 * ReceiverTarget and calls ReceiverTarget.trigger, and both caseIndex branches do this.
 */
class ReceiverInvokeFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val caseIndex: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> ReceiverTarget.trigger(receiver as ReceiverTarget)
            else -> ReceiverTarget.trigger(receiver as ReceiverTarget)
        }
    }
}
