/*
 * Evaluates first, then second, and joins them through the default member access. With
 * shortCircuit set, a null or UndefinedValue left side returns UndefinedValue and second is never
 * evaluated.
 */
package unnamed

class CombinedChain(
    val first: Step,
    val second: Step,
    val shortCircuit: Boolean,
) : Step() {

    override suspend fun resolveAll(ctx: ExecutionScope): Any? {
        val left = first.evaluate(ctx)

        if (shortCircuit) {
            if (left == null || left == UndefinedValue) return UndefinedValue
        }

        ValueOperationsKt.checkNotNullish(left)

        val right = second.evaluate(ctx)
        return MemberAccess.DEFAULT.perform(left, shortCircuit, right, ctx)
    }
}
