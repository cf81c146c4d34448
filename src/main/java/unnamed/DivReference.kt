/*
 * Exposes ScopeContext.div as a stored suspend function taking two DataState values.
 */
package unnamed

object DivReference {
    @JvmField
    val DIV: suspend (ScopeContext, DataState, DataState) -> Any? = ScopeContext::div
}
