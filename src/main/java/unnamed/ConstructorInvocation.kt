/*
 * Runs a constructor call. It looks the name up in the scope and throws a script error if the
 * result is not callable. Otherwise it evaluates the arguments in order and constructs the object
 * under a pushed call frame, which is popped even when construction fails.
 */
package unnamed

internal class ConstructorInvocation(
    val identifier: Identifier,
    val location: Config2?,
    val column: Int?,
    val arguments: List<Step>,
) {
    operator suspend fun invoke(state: Scope2): JsObject {
        val name = identifier.name
        val constructor = state.lookup(ValueFactory.wrapString(name))
        if (constructor !is Callable2) {
            val errors = ContextAccess.forScope(state).errors()
            val message = ValueFactory.wrapString("'$constructor' ($name) is not a constructor")
            // Only read; the value is not used
            StateSources.defaultCache
            throw SuspendOwner.createError(
                errors,
                ThrownValue(message),
                state
            )
        }
        val frame = CallFrame(32, column, location?.line, name, location?.source)
        state.callStack().add(frame)
        return try {
            val args = arguments.map { arg ->
                arg.evaluate(state)
            }
            constructor.construct(args, state).also {
                // A thrown object built here gets the call-site position and a copy of the call
                // stack, taken while this frame is still on it.
                if (column != null && location != null && it is JsThrowable) it.setLocation(column, location.line, location.source)

                if (it is JsThrowable) it.stackFrames = state.callStack().toList()
            }
        } finally {
            state.popFrame()
        }
    }
}
