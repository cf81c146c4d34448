/*
 * Evaluates two expressions in order, converts each result to a number, applies the stored
 * combiner to the pair and wraps the numeric result as a value.
 */
package unnamed

class CombineLambda(
    private val first: Expression,
    private val second: Expression,
    private val combiner: (Any?, Any?) -> Any?,
    private val arity: Int
) : suspend (ExecutionContext) -> Any? {
    override suspend fun invoke(context: ExecutionContext): Any? {
        // With arity 0 the right operand reaches the combiner as an Int; with any other arity both
        // operands are Long.
        when (arity) {
            0 -> {
                val left = (context.toNumberValue(first.evaluate(context)) as Number).toLong()
                val right = (context.toNumberValue(second.evaluate(context)) as Number).toInt()
                return ValueFactory.wrapNumber(combiner(left, right) as Number)
            }
            else -> {
                val left = (context.toNumberValue(first.evaluate(context)) as Number).toLong()
                val right = (context.toNumberValue(second.evaluate(context)) as Number).toLong()
                return ValueFactory.wrapNumber(combiner(left, right) as Number)
            }
        }
    }
}
