/*
 * Suspending step that fires the state machine on the given object, scope and evaluator, then
 * writes the result into the shared array stack.
 */
package unnamed

class CombinedTransformLambda(
    val config: CombinedChain<Chain, Chain>,
    val transformer: StateMachine
) {
    suspend operator fun invoke(op: JSObject, data: Input, state: Scope, evaluator: Evaluator) {
        val args = config.second
        val o = config.first
        val st = StackDefaults.arrayStack
        val manager = transformer.fire(null, op, state, evaluator)
        st.setAtIndex(o, args, manager, null, state)
    }
}
