/*
 * Evaluates steps in list order and returns the last result, or undefined if empty.
 */
package unnamed

class SequenceRunner(val steps: List<Step>) : Step() {
    override suspend fun execute(scope: Scope): Any {
        var result: Any = UndefinedValue.instance
        for (step in steps) {
            result = step.evaluate(scope)
        }
        return result
    }
}
