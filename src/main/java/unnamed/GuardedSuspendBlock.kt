/*
 * Runs block, then releases guard even if block throws, except when inputMode is PreventUserInput.
 */
package unnamed

class GuardedSuspendBlock(
    val guard: ContinuationHolder3,
    val inputMode: DispatcherHolder,
    val block: SuspendAction,
) {
    suspend operator fun invoke() {
        try { block.invoke() }
        finally { if (inputMode != DispatcherHolder.PreventUserInput) guard.release() }
    }
}
