/*
 * Evaluates an inner step and returns its result paired with an ErrorInfo built from the template,
 * whose message is the result's text.
 */
package unnamed

class ResponseAugmenter(
    private val inner: Step,
    private val template: ErrorInfo,
) : Step() {
    override suspend fun execute(scope: Scope2): ElementList {
        val result = inner.evaluate(scope)
        // Every other field comes from the template, except properties, which starts as a fresh
        // empty map.
        val step = ErrorInfo(
            message = result.toString(),
            errorCode = template.errorCode,
            severity = template.severity,
            line = template.line,
            column = template.column,
            metadata = template.metadata,
            properties = mutableMapOf(),
        )
        return ElementList(mutableListOf(result, step))
    }
}
