/*
 * Evaluates a `super` property access for `keyword`. There must be a receiver, or a SyntaxError is
 * thrown. A `super` binding found by lookup takes priority. Otherwise the property is read from
 * the prototype of the receiver's prototype.
 */
package unnamed

class SuperExpression(keyword: String) : Expression() {
    /**
     * Wrapped once at construction, so every evaluation reuses the same key object.
     */
    val keyword: JsObject = ValueFactory.wrapString(keyword)

    override suspend fun evaluate(context: EvalContext): JsObject? {
        val receiver = context.getReceiver()
        if (receiver == null || receiver is UndefinedValue) {
            // Walk up to the outermost context to reach the error types
            var root: EvalContext = context
            while (true) {
                root = root.getParent() ?: break
            }
            // The outermost context must be a RootScope, because the cast is unchecked.
            val syntaxError = (root as RootScope).syntaxError()
            val msg = ValueFactory.wrapString("'super' used outside of class method")
            throw syntaxError.createError(ErrorValue(msg), context)
        }
        val superValue = context.lookup(ValueFactory.wrapString("super"))
        if (superValue != null && superValue !is UndefinedValue) {
            // A bound `super` wins even when the prototype chain would give a different result.
            return superValue.getProperty(keyword, context)
        }
        // No bound 'super': resolve through the prototype of the receiver's prototype
        val proto = receiver.getProperty(PropertyKeys.PROTO, context)
        if (proto == null) {
            val syntaxError = rootScope(context).syntaxError()
            val msg = ValueFactory.wrapString("'super' used outside of class method")
            throw syntaxError.createError(ErrorValue(msg), context)
        }
        val parentProto = proto.getProperty(PropertyKeys.PROTO, context)
        // For receiver → P → Q, the result is Q[keyword]. If P has no prototype, the result is
        // UndefinedValue instead of an error.
        if (parentProto == null || parentProto is UndefinedValue) {
            return UndefinedValue
        }
        return parentProto.getProperty(keyword, context)
    }
}
