/*
 * Calls each action one after another in array order with the same receiver, collects their
 * results in that order, and passes the list to the combiner, whose return value is the result.
 */
package unnamed

internal class ParallelAwaitLambda {
    private val actions: Array<Invoker>
    private val combiner: suspend (Scope2, List<JsObject>) -> JsObject

    constructor(combiner: suspend (Scope2, List<JsObject>) -> JsObject, actions: Array<Invoker>) {
        this.combiner = combiner
        this.actions = actions
    }

    suspend operator fun invoke(receiver: Scope2): JsObject {
        val results = ArrayList<JsObject>(actions.size)
        for (action in actions) {
            results.add(action(receiver))
        }
        return combiner(receiver, results)
    }
}
