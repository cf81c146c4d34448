package unnamed

import kotlinx.coroutines.CoroutineScope

// Calls the callback on its scope with the source's packed value.
class SuspendWithDelayLambda(
    private val function: suspend CallbackScope.(PackedValue) -> Unit,
    private val scope: CallbackScope,
    private val source: ValueSource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The value is read from source on each call. The stored scope is used, not the coroutine
        // scope passed in.
        function(scope, PackedValue(source.packed))
    }
}
