package unnamed

import kotlinx.coroutines.CoroutineScope

class DebouncedAction internal constructor(
    private val scope: CoroutineScope,
    private val delayMs: Long,
    private val debounceMs: Long,
    private val onCommit: MultiCaseFunction2,
) {
    private var pending: PendingCommit? = null

    /**
     * Clears the pending commit and cancels its job; if [commit] is set and the commit
     * was ready, passes its sample and time to the callback.
     */
    internal fun flush(commit: Boolean) {
        val p = this.pending ?: return
        // Clearing pending first makes a repeated or reentrant flush return immediately instead of
        // committing twice.
        this.pending = null

        p.job?.cancel()

        if (commit && p.ready) {
            onCommit(p.sample, p.time)
        }
    }
}
