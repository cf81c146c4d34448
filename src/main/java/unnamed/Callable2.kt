/*
 * Declares an emitter that collects records and matches targets. By default, a target matches when
 * the context's prototype resolves to an object it inherits from. The check sits in the companion,
 * so implementations can reuse it directly.
 */
package unnamed

interface Callable2 : Emitter {
    suspend fun collectRecords(records: List<*>, context: EvalContext)

    /**
     * Overrides can still call matchPrototype themselves to keep this default check.
     */
    suspend fun matches(target: JsObject, context: EvalContext): Boolean {
        return matchPrototype(this, target, context)
    }

    companion object {
        /** Resolves the context's "prototype" and checks [target] against it; false if it resolves to nothing. */
        suspend fun matchPrototype(callable: Callable2, target: JsObject, context: EvalContext): Boolean {
            val prototype = context.lookup("prototype")
            val resolved = callable.evaluate(
                prototype,
                context
            ) ?: return false
            return ChatEventBus.inheritsFrom(resolved, target, context, true)
        }
    }
}
