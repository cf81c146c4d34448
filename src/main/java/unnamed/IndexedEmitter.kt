/*
 * Walks an iterable taken from the scope and hands each element to an emitter evaluated from the
 * first argument, then returns undefined.
 */
package unnamed

class IndexedEmitter : NativeEmitterFactory {
    override suspend fun invoke(scope: Scope, args: List<JsObject>): Any {
        val continuation = args[0].invokeValue(scope) as Emitter

        val arg1 = scope.current()
        val subject = scope.current()
        val iterable = when (subject) {
            is Iterable<*> -> subject
            else -> {
                // A subject that is not iterable raises a script error through the scope.
                scope.throwError(MessageFormatter.format("Cannot convert ", scope.current(), " to ", Iterable::class))
                Unreachable.fail()
            }
        }

        // Each element is emitted with its 1-based position and the current value.
        for ((index, value) in iterable.withIndex()) {
            // The index is shifted by one, so the second element is emitted as value, 2, arg1.
            continuation.emit(listOf(value as JsObject, ValueFactory.wrapNumber(index + 1), arg1), scope)
        }

        return UndefinedValue.instance
    }
}
