package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Two suspend lambdas: one sets the given flag to true, the other rethrows the exception it receives.
 */
internal class FlagSetterLambda {
    private val action: () -> Unit

    constructor(value: MutableState2) {
        action = { value.setValue(true) }
    }

    /**
     * With no state given, invoking the first operator does nothing.
     */
    constructor() {
        action = {}
    }

    suspend operator fun invoke(scope: CoroutineScope, offset: am5) {
        action()
    }

    /**
     * Never returns normally; the received exception reaches the caller unchanged.
     */
    suspend operator fun invoke(sink: ErrorSink, error: Exception): Nothing {
        throw error
    }
}
