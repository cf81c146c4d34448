package unnamed

/**
 * Evaluates a call: the optional receiver, the callee and the arguments, then invokes the callee
 * with a call frame pushed on the scope's stack.
 */
internal class SequencedProcessor constructor(
    val primary: ConstHeader?,
    val fallback: ConstHeader,
    val items: List<ConstHeader?>,
    val optional: Boolean
): ConstHeader() {
    override suspend fun evaluateInternal(
        scope: Scope2
    ): JsObject {
        // Without a receiver, the global object is used as this.
        val thisValue = if (primary == null) scope.globalObject() else primary.evaluate(scope)

        val operations = fallback.evaluate(scope)

        // If the callee is missing or undefined and the call is optional, the result is undefined.
        if ((operations == null || operations is UndefinedValue) && optional) return UndefinedValue

        // evaluate the arguments
        val args = MapUtils2.invokeAll(scope, items)

        // build the stack trace element
        val source = position
        // Empty names are recorded as null.
        val name = (operations as? ErrorInfo)?.name?.takeIf { it.length > 0 }
        val file = source?.fileName
        val line = source?.let { f -> maxOf(1, f.line - 1) }
        val column = source?.column
        scope.callStack().add(CallFrame(functionName = name, lineNumber = line, columnNumber = column, fileName = file))

        // The finally pops the frame even if the call throws, keeping the stack balanced.
        try {
            // Throws ClassCastException when the converted callee is not callable.
            val callable = convertReceiverToPrimitive(operations, scope) as BindingColorHint
            return callable.call(thisValue, args, scope) as JsObject
        } finally {
            scope.popCallFrame()
        }
    }
}
