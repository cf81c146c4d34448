/*
 * Sets the confirmed flag for tag 0, or the rejected flag for any other tag, on the lock state. It
 * then unlocks the state's mutex only if it is locked, since unlocking a free Mutex throws.
 */
package unnamed

private class UnlockAction(
    private val tag: Int,
    private val state: LockState,
) {
    internal suspend fun run() {
        when (tag) {
            0 -> {
                state.isConfirmed = true

                if (state.mutex.isLocked) {
                    state.mutex.unlock()
                }
            }
            else -> {
                state.isRejected = true

                if (state.mutex.isLocked) {
                    state.mutex.unlock()
                }
            }
        }
    }
}
