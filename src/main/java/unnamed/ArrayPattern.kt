/*
 * Runs a list of child step processors against one value. The constructor makes sure a RestElement
 * can only come last. process() first rejects a null value for one particular type, then hands
 * each child the same input in list order.
 */
package unnamed

import kotlin.reflect.KClass

class ArrayPattern(
    val elements: ArrayList<StepProcessor>,
    val converter: Selector?,
    val type: KClass<out Any>,
) : StepProcessor {

    /**
     * Built once at construction from each child's getSteps(). Children added to `elements` later
     * do not show up here or in getSteps().
     */
    val flatElements: ArrayList<StepProcessor> = ArrayList<StepProcessor>().also { list ->
        for (elem in elements) {
            list.addAll(elem.getSteps())
        }
    }

    init {
        if (elements.isNotEmpty()) {
            // For example, [a, rest] passes and [a, rest, b] fails. An empty list skips the check.
            val hasRest = elements.any { it is RestElement }
            if (hasRest) {
                val last = elements.last()
                if (last !is RestElement) {
                    SuspendOwner.fail("Rest element must be last element")
                }
            }
        }
    }

    override fun getSteps(): List<StepProcessor> = flatElements

    override suspend fun process(
        value: JsObject?,
        kind: ArgumentKind,
        context: EvalContext,
        dispatcher: DispatchRunnable?,
    ) {
        // A null value is rejected only when the type is QuadProcessor and no dispatcher is given.
        // It then throws the root scope's TypeError.
        if (type == QuadProcessor::class && value == null && dispatcher == null) {
            val typeError = rootScope(context).typeError()
            val msg = ValueFactory.wrapString("cannot read properties of $value")
            throw typeError.createError(ErrorValue(msg), context)
        }
        for (element in elements) {
            // Each element receives the original value, passed through the converter when one is set
            val input = if (converter != null) converter.select(null, value, context, dispatcher) else value
            element.process(input, kind, context, dispatcher)
        }
    }
}
