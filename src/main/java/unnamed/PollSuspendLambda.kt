/*
 * A suspending callback on a PlaybackSession's adjustableState, using pollingIntervalMs as its
 * value. Depending on mode, it runs a timed delay, dispatches a user-input update, or requests a
 * forced or an unforced poll.
 */
package unnamed

internal class PollSuspendLambda(
    val owner: PlaybackSession,
    var pollingIntervalMs: Long = 0,
    val mode: Int = 0,
) : suspend (Any?) -> Unit {

    // Mode 0 is invoked with an Offset whose packed value is used; the other modes get a CoroutineScope.
    override suspend fun invoke(argument: Any?) {
        if (mode == 0) {
            // Only mode 0 overwrites the stored interval, so the last packed value stays between
            // calls. The other modes keep the constructor value, which defaults to 0.
            pollingIntervalMs = (argument as Offset).packedValue
        }
        poll()
    }

    private suspend fun poll() {
        when (mode) {
            0 -> TimedDelay.delay(
                adjustable = owner.adjustableState,
                delayMillis = pollingIntervalMs,
            )
            1 -> {
                owner.adjustableState.dispatch(
                    updateMode = UpdateMode.UserInput,
                    update = ValueUpdateLambda(point = pollingIntervalMs, null),
                )
            }
            2 -> owner.adjustableState.requestPoll(
                delayMs = pollingIntervalMs,
                force = true,
            )
            else -> {
                owner.adjustableState.requestPoll(
                    delayMs = pollingIntervalMs,
                    force = false,
                )
            }
        }
    }
}
