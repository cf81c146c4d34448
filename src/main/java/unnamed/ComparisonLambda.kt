/*
 * Evaluates two steps in the calling scope and wraps whether their values are equal in a
 * BoolValue, with kind 1 inverting the outcome.
 */
package unnamed

class ComparisonLambda private constructor(
    val kind: Int,
    val left: Step,
    val right: Step,
    val negated: Boolean,
) {
    /**
     * Both constructors take the same values; only the parameter order decides the kind.
     */
    constructor(left: Step, right: Step, negated: Boolean) : this(0, left, right, negated)

    // Kind 1 reports the inverted comparison result.
    constructor(negated: Boolean, left: Step, right: Step) : this(1, left, right, negated)

    suspend operator fun invoke(callingScope: Scope2): BoolValue {
        if (this.kind == 0) {
            val leftValue = this.left.invoke(callingScope)
            val rightValue = this.right.invoke(callingScope)
            // Here negated does not invert anything: true selects shallowEquals and false selects
            // deepEquals, and left is always evaluated before right.
            return BoolValue(if (this.negated) ComposeHelpers.shallowEquals(leftValue, rightValue, callingScope) else ComposeHelpers.deepEquals(leftValue, rightValue, callingScope))
        }
        val leftValue = this.left.invoke(callingScope)
        val rightValue = this.right.invoke(callingScope)
        val equal: Boolean
        if (this.negated) {
            equal = ComposeHelpers.shallowEquals(leftValue, rightValue, callingScope)
        } else {
            equal = ComposeHelpers.deepEquals(leftValue, rightValue, callingScope)
        }
        return BoolValue(!equal)
    }
}
