/*
 * Step that resolves a name. With a fallback, it evaluates the fallback to a JsObject and lets the
 * shared handler resolve the name on it, honoring optional. Otherwise it reads a scope variable,
 * calling throwError with a not-defined message when the variable is missing.
 */
package unnamed

class NamedScope(private val fallback: Step?, private val name: String, private val optional: Boolean) : Step() {
  private val nameRef: JsObject = name.toJsObject()

  public suspend override fun evaluate(scope: Scope2): Any? {
    if (fallback != null) {
      val v = fallback.evaluateObject(scope) as JsObject
      return DEFAULT_SCOPE_HANDLER.resolveAsync(
          v,
          optional,
          nameRef,
          scope
      )
    } else {
      if (!scope.hasVariable(nameRef)) {
        val msg = (nameRef.toString() + " is not defined").toJsObject()
        scope.throwError(msg)
      }
      return scope.getVariable(nameRef)
    }
  }

  companion object {
    @JvmField val DEFAULT_SCOPE_HANDLER: TypefaceHelper = TypefaceHelper(1)
  }
}
