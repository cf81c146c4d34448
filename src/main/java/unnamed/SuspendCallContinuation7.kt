/*
 * Holds resume state for a suspended call. invokeSuspend stores the value, sets the top bit of
 * label while keeping its lower bits, and calls resolveDeclaration on the receiver.
 */
package unnamed

class SuspendCallContinuation7(
    private val receiver: DeclarationScope
) {
    var savedArg: JsObject? = null
    var owner: DeclarationScope? = null
    var label: Int = 0
    var result: Any? = null

    public suspend fun invokeSuspend(value: Any?): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return receiver.resolveDeclaration(null)
    }

}
