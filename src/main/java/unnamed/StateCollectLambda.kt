/*
 * Evaluates a condition step and runs one of two optional branches; separately, dispatches and
 * then clears a held LongValueWrapper.
 */
package unnamed

private suspend fun StateCollectLambda3(
    context: EvaluationContext,
    root: Step,
    left: Step?,
    right: Step?,
    returnValue: Boolean
): JsObject? {
    val result = root.evaluateStep(context)
    return if (context.asBoolean(result)) {
        left?.evaluateStep(context)
    } else {
        right?.evaluateStep(context)
    }.let { if (returnValue) it else UndefinedValue }
}

private suspend fun StateCollectLambda(
    scope: CoroutineOwner?,
    reference: MutableState2,
    append: Boolean
) {
    (reference.value as LongValueWrapper?)?.also {
        scope?.dispatch(if (append) ReaderWrapper(it) else FocusCleared(it))
        reference.value = null
    }
}
