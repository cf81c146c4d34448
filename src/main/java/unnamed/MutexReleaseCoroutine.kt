package unnamed

import kotlinx.coroutines.CoroutineScope

class MutexReleaseCoroutine(
    private val variant: Int,
    private val owner: ActivityScaleListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0, 3 or 6 only clears pending work.
        when (variant) {
            // Marks the owner as reset and releases its lock if it is held
            0, 3, 6 -> {
                owner.resetState = true
                // Mutex.unlock throws if the mutex is not locked, so it is checked first.
                if (owner.mutex.isLocked) {
                    owner.mutex.unlock()
                }
            }
            else -> owner.clearPending()
        }
    }
}
