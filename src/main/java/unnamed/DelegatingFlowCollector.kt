package unnamed

/**
 * A [Step] that either runs a `suspend` block or runs another [Step] and throws its outcome.
 */
class DelegatingFlowCollector : Step {
    /**
     * A kind of 0 means delegate is the suspend block. Any other kind means it is a Step, fixed by
     * the constructor used.
     */
    private val kind: Int
    private val delegate: Any

    constructor(delegate: Step) : super() {
        kind = 1
        this.delegate = delegate
    }

    constructor(delegate: suspend (Scope2) -> Any?) : super() {
        kind = 0
        this.delegate = delegate
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun evaluate(vc: Scope2): Any? {
        return when (kind) {
            0 -> (delegate as suspend (Scope2) -> Any?).invoke(vc)
            else -> {
                // The step's result must be a StepOutcome. It is only thrown, never returned.
                val outcome = (delegate as Step).step(vc) as StepOutcome
                throw StepOutcomeException(outcome)
            }
        }
    }
}
