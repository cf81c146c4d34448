/*
 * Evaluates the base expression and wraps it as a result, adjusting it first when a non-sentinel
 * expression argument is given.
 */
package unnamed

class MeasureLambda {
    suspend fun invoke(context: EvalContext, list: List<Any?>): Any? {

        val number = context.evaluate(context.baseExpression()) as Number

        if (list.size <= 0) {
            return Results.of(number)
        }

        val first = list.get(0)
        if (first == Sentinel) {
            return Results.of(number)
        }

        val cast = first as Expression

        val base = number.toDouble()

        val digits = context.evaluate(cast) as Number

        // With an argument evaluating to 3, adjust receives 2.
        val result = Numbers.adjust(base, digits.toInt() - 1)

        return Results.of(
            result
        )
    }
}
