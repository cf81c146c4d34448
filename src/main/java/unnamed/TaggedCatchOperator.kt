package unnamed

class TaggedCatchOperator(
    private val attempt: Step?,
    private val handler: Step?,
    private val cleanup: Step?,
    private val onSuccess: Step,
) : Step(), MessageSink {
    /**
     * Stays null until setTag; a null tag catches only exceptions whose tag is also null.
     */
    private var tag: String? = null

    // without a cleanup step every round may run
    private val interceptor: suspend (Scope2) -> Boolean =
        if (cleanup == null) { _ -> true } else { scope -> cleanup.evaluate(scope).toBoolean() }

    override suspend fun execute(scope: Scope2): Any? {
        scope.w { runWithHandler(it) }
        return UndefinedValue.instance
    }

    // Repeats onSuccess while the interceptor allows it; the handler runs after every round.
    // A tagged MessageException2 starts the next round, a tagged EvalError ends the loop.
    suspend fun runWithHandler(scope: Scope2) {
        while (interceptor(scope)) {
            try {
                try {
                    onSuccess.evaluate(scope)
                } catch (lc: MessageException2) {
                    // An exception with a different tag propagates after the handler runs.
                    if (lc.tag != tag) throw lc
                    continue
                } catch (jc: EvalError) {
                    if (jc.tag != tag) throw jc
                    return
                }
            } finally {
                // Also runs on continue, return and rethrow, since it sits in finally.
                handler?.evaluate(scope)
            }
        }
    }

    override fun setTag(tag: String?) {
        this.tag = tag
    }
}
