/*
 * Interprets a key-iterating loop and a call through the super binding. loadPages evaluates the
 * object expression and runs the initializer once if any keys exist. It then assigns each key as a
 * string before running the body. collectSuper requires super to be an Emitter, evaluates the
 * arguments in order and calls it with the scope's this value.
 */
package unnamed

class LoadPagesContinuation {
    // Runs the body once per key of the evaluated object. Labelled continue/break
    // signals are consumed here when they target this loop's label.
    suspend fun loadPages(host: LoadPagesHost, outerScope: Scope2, scope: Scope2): ScriptValue {
        val target = host.objectExpression.execute(scope)
        if (target == null) {
            throw InterpreterException("$target is not iterable", null)
        }
        // Keys are read as strings before looping, so keys the body adds are not visited.
        val keys = target.keys(outerScope).map { outerScope.stringOf(it) }
        if (keys.isNotEmpty()) {
            host.initializer.execute(scope)
        }
        try {
            for (key in keys) {
                try {
                    host.assignKey.invoke(scope, stringValue(key))
                    host.body.execute(scope)
                } catch (continueSignal: MessageException2) {
                    if (continueSignal.label != host.label) {
                        throw continueSignal
                    }
                }
            }
        } catch (breakSignal: StepException) {
            if (breakSignal.label != host.label) {
                throw breakSignal
            }
        }
        return Undefined.value
    }

    suspend fun collectSuper(scope: Scope2, arguments: List<Step>): ScriptValue {
        val superValue = scope.lookup(stringValue("super"))
        if (superValue !is Emitter) {
            val errmsg = "'super' is not defined"
            throw contextOf(scope).realm().createError(SyntaxError(stringValue(errmsg)), scope)
        }
        val thisValue = scope.thisValue()
        return superValue.call(
            thisValue,
            arguments.map { it.execute(scope) },
            scope
        )
    }
}
