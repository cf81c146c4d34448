package unnamed

import kotlinx.coroutines.launch

class SessionController2 internal constructor(

    private val repository: Host,
    private val timeoutMillis: Long,
    private val handler: SessionHandler

) {
    /**
     * Null before any session is set and after reset.
     */
    val currentState: SessionInfo?
        get() = (state as StateCell).getValue() as SessionInfo?


    /**
     * Executes the given [action] after acquiring this controller on the repository.
     * Throws [CompositionCancellationException] if releasing it afterwards fails.
     */
    suspend fun <T> withLock(
        action: suspend () -> T
    ): T {
        var `it` = repository
        `it`.acquire(this)

        var notReleased = false
        val result = try {
            action()
        } finally {
            // Release is reached whether or not action completes without throwing.
            notReleased = repository.release(this)
        }

        // A false result from release becomes a cancellation with code 1, and the action's result
        // is discarded.
        if (!notReleased) throw CompositionCancellationException(1)
        return result


    }


    /**
     * Volatile so other threads observe the cleared flag.
     */
    @Volatile
    var active = true

    val isOpen: MutableState2 = androidx.compose.runtime.c.i(true)

    /** Current session state */
    val state: MutableState2 = androidx.compose.runtime.c.i(null)

    /** Loading state for operations */
    val isLoading: MutableState2 = androidx.compose.runtime.c.i(false)

    val isRefreshing: MutableState2 = androidx.compose.runtime.c.i(false)

    val contentState: MutableState2 = androidx.compose.runtime.c.i(ContentState.Default)

    val isConnectionActive: MutableState2 = androidx.compose.runtime.c.i(false)

    /**
     * Marks the controller inactive, removes it from the repository's tracker
     * and clears its state flags.
     */
    fun reset() {
        active = false

        val tracker = repository.tracker
        val pending = tracker.pending
        val owner = tracker.owner
        owner.guard.validate()
        tracker.epoch += 1
        var current = tracker.current
        // Only a current entry owned by this controller is disposed; another controller's entry is
        // left untouched.
        if (current == null || current.controller != this) {
            current = null
        }

        if (current != null) {
            current.dispose()
        }

        tracker.revision += 1

        // Copy before clearing so the launched dispatch still gets the entries after the shared
        // list is emptied.
        val pendingList = pending.toList()
        pending.clear()

        // current is null here when this controller did not own the tracker's entry.
        owner.runtime.scope.launch(block = PendingDispatchLambda(pendingList, current))

        (isOpen as StateCell).setValue(false)
        (state as StateCell).setValue(null)
        (isLoading as StateCell).setValue(false)
        (isRefreshing as StateCell).setValue(false)
        (isConnectionActive as StateCell).setValue(false)
    }

    /**
     * Sets the current session state and updates the repository's snapshot for this controller.
     */
    fun setState(newState: SessionInfo?) {
        (state as StateCell).setValue(newState)
        val host = repository
        host.guard.validate()

        val snapshots = host.snapshots
        // Retries from the latest snapshot until no concurrent writer changed it in between.
        do {
            val oldValue = snapshots.value
            val expected = oldValue as SessionSnapshot

            // Only a snapshot owned by this controller is rebuilt; otherwise the same value is
            // written back, which still ends the loop.
            val newValue = if (expected.session == this) {
                SessionSnapshot(
                    session = expected.session,
                    state = newState,
                    leaseId = expected.leaseId
                )
            } else {
                expected
            }
        } while (!snapshots.compareAndSet(oldValue, newValue))
    }
}
