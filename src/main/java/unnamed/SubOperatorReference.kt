/*
 * Exposes Scope2.sub as a suspending function value that takes two JsObject operands.
 */
package unnamed

val sub: suspend Scope2.(a: JsObject, b: JsObject) -> Any? = Scope2::sub
