/*
 * Evaluates the right step, then passes its value with left, op and arrayGenerator to setAtIndex
 * on one shared IndexAssigner.
 */
package unnamed

class CombinedFlow(val left: Step, val op: Step, val right: Step, val arrayGenerator: Function4<Any?, Any?, Any?, Any?, Any?>) : Step()
{
  override suspend fun evaluate(context: EvaluationContext): JsObject?
  {
    val value = right.evaluateStep(context)
    return EMPTY.setAtIndex(left, op, value, arrayGenerator, context)
  }
  
  companion object
  {
    val EMPTY = IndexAssigner(1)
  }
}
