/*
 * Evaluates an `in` test by evaluating the right operand first and requiring it to be non-null,
 * then evaluating the left operand and checking it as a property of the right, which yields a
 * boolean.
 */
package unnamed

internal class InExpression(
    val left: Step,
    val right: Step
) : Step() {
    var declaration: Declaration? = null
    var parenthesized: Boolean = false

    override suspend fun evaluate(scope: EvalContext): JsValue {
        // Any attached declaration turns this into a syntax error before either operand runs.
        if (declaration != null) {
            throwSyntaxError("Unexpected token 'in'")
        }
        val r = right.execute(scope)
        if (r == null) {
            throw scope.engine().errors().newError(
                ErrorValue(
                    ValueFactory.wrapString("$r is not an object (can't use with 'in' operator)")
                ),
                scope
            )
        }

        val l = left.execute(scope)
        return BoolValue(r.hasProperty(l, scope))
    }
}
