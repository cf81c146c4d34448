/*
 * Shares one suspend lambda that increments a value through the calling scope.
 */
package unnamed

class IncrementReference {
    companion object {
        val instance: suspend (Scope2, JsAny) -> Any? =
            { callingScope, value -> callingScope.inc(value) }
    }
}
