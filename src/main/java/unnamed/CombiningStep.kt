package unnamed

class CombiningStep(val first: Step, val second: Step) : Step() {
    override suspend fun process(ctx: EvalContext): JsObject {
        // First is computed before second, so their effects on ctx happen in that order.
        val left = first.compute(ctx)
        val right = second.compute(ctx)
        // a list on the left is collapsed into one comma-separated string
        val head = if (left is ElementList) {
            ValueFactory.wrapString(left.joinToString(",") { it.toStringData() })
        } else {
            left
        }
        // The result always has exactly two elements, even when the right side is a list.
        return ElementList(mutableListOf(head, right))
    }
}
