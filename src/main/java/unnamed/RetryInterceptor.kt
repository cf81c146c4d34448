package unnamed

/**
 * Evaluates [upstream]. When [ignoreEmpty] is true and the result is empty (null or
 * undefined), returns undefined without evaluating [stages]. Otherwise evaluates [stages],
 * pushes a call frame and invokes the upstream result with the evaluated values.
 */
internal class RetryInterceptor(
    private val upstream: Step,
    private val ignoreEmpty: Boolean,
    private val stages: List<Step>
) : Step() {

    override suspend fun intercept(context: EvalContext): JsObject? {
        val upstreamResult = upstream.evaluate(context)
        // Short-circuits only when the result is empty and ignoreEmpty is set; stages are then
        // never evaluated.
        return if ((upstreamResult == null || upstreamResult is UndefinedValue) && ignoreEmpty) {
            UndefinedValue
        } else {
            val arguments = MapUtils.invokeAll(context, stages)
            val filePath = (upstreamResult as? ErrorInfo)?.name?.takeIf { it.isNotEmpty() }
            val frame = CallFrame(
                48,
                config?.let { maxOf(1, it.line - 1) },
                config?.column,
                filePath,
                config?.source
            )
            context.callFrames.add(frame)
            try {
                toCallable(upstreamResult, context).call(arguments, context)
            } finally {
                context.popCallFrame()
            }
        }
    }
}
