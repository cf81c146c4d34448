/*
 * Evaluates source and then throws its value, returns its type name, or discards it, depending on
 * caseIndex.
 */
package unnamed

class SuspendTypeOfLambda(
  val caseIndex: Int,
  val source: Step,
) {
  suspend fun invoke(scope: EvalContext): Any? {
    return when (caseIndex) {
      0 -> {
        val value = source.eval(scope)
        throw (value as? Throwable ?: WrappedException2(value))
      }
      1 -> {
        return try {
          // A null result reports "object", and a CompileError reports "undefined".
          ValueFactory.wrapString(((source.eval(scope) as JsObject?)?.type ?: "object"))
        } catch (e: CompileError) {
          return ValueFactory.wrapString("undefined")
        }

      }
      else -> {
        source.eval(scope)
        UndefinedValue.value
      }
    }
  }
}
