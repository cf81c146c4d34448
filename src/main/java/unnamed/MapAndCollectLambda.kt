/*
 * Evaluates each invoker against the scope in order, then hands the collected results to the
 * mapper.
 */
package unnamed

internal class MapAndCollectLambda(
    private val mapper: suspend (Scope2, List<JsObject>) -> JsObject,
    private val values: List<Invoker>
) {
    suspend operator fun invoke(scope: Scope2): JsObject {
        val results = values.map { it(scope) }
        return mapper(scope, results)
    }
}
