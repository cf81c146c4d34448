/*
 * Exposes negation as a suspend function value that takes the context and the operand.
 */
package unnamed

object NegFunction {
    val NEG: suspend (FlowContext, DataState) -> Any? = FlowContext::neg
}
