/*
 * Combines three flows with a four-argument function via one Combiner shared by all instances.
 */
package unnamed

class CombineFlow(
    private val flow1: Flow2,
    private val flow2: Flow2,
    private val flow3: Flow2,
    private val combine: Function4<Any?, Any?, Any?, Any?, Any?>
) : Flow2() {

  override suspend fun combine(scope: FlowContext): Any {
    // Only flow3 is evaluated here; flow1 and flow2 are passed on unevaluated.
    val value = flow3.evaluate(scope)
    return placeholder.combine(flow1 = flow1, flow2 = flow2, flow3 = value,  combine = combine, scope = scope)
  }

  companion object {
    private val placeholder = Combiner(27)
  }
}
