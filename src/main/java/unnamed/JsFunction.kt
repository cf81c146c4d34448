/*
 * Marks a runtime value as callable. bind wraps the function in an InputLoop. call first resolves
 * the real callee against the receiver and then invokes it with the arguments.
 */
package unnamed

interface JsFunction : DataState {
    override fun bind(
        context: FlowContext,
    ): Any {
        return InputLoop(this, context, null, 14)
    }

    fun resolveCallee(
        callee: DataState?,
        args: List<Any?>,
    ): Any

    suspend fun invokeMethod(
        args: List<Any?>,
        context: FlowContext,
    ): Any?

    suspend fun call(receiver: DataState, args: List<Any?>, context: FlowContext): Any? {
        // Resolution gets no arguments; the real arguments go only to invokeMethod. The cast
        // throws if the resolved callee is not a JsFunction.
        val function = resolveCallee(receiver, emptyList()) as JsFunction
        return function.invokeMethod(args, context)
    }
}
