/*
 * Resolves the value for a named scope, narrowing it through the selector when one is given, and
 * hands it to the default ModalDispatcher's assignPropertyAsync with the scope's fallback step.
 */
package unnamed

private suspend fun ProcessLambda(
    property: NamedScope,
    depth: Selector?,
    value: JsObject,
    kind: ArgumentKind,
    context: EvaluationContext,
    toJsObject: CollectorWrapper
) {
    val name = property.name
    val entry: Step = property.fallback
    val propertyAssigner = ModalDispatcher.default
    val resolvedValue = if (depth == null) value else depth.select(
        ValueFactory.wrapString(name),
        value,
        context,
        toJsObject
    ) as JsObject?
    propertyAssigner.assignPropertyAsync(kind, name, entry, resolvedValue, null, context)
}
