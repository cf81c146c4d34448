/*
 * Runs one coroutine-backed sequence at a time. begin opens an unlimited channel, gives the
 * sequence the next key and launches the producer on that channel. offer forwards converted events
 * into the channel. onSuccess and onFailure clear channel, job and key together, then close the
 * channel and launch a finishing task with the matching callback. After a finish, offer finds no
 * channel and the event is dropped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

class ChannelSequencer(
    val scope: CoroutineScope
) : SequenceBase(SequenceStartState.DEFAULT, false, 0) {
    var channel: Channel<Any?>? = null
    var job: Job? = null
    var sequenceKey: Long? = null
    /**
     * The counter is incremented before use, so the first sequence gets key 1 and later keys only
     * grow.
     */
    var sequenceCounter = 0L
    var producer: suspend (Long, ReceiveChannel<Any?>) -> Unit = DefaultSequenceProducer(3, null, 6)
    var onFailureAction: (Long?) -> Unit = DefaultSequenceCallback(11)
    var onSuccessAction: (Long?) -> Unit = DefaultSequenceCallback(12)

    override fun onSuccess() {
        val activeChannel = channel
        val activeJob = job
        val id = sequenceKey
        channel = null
        job = null
        sequenceKey = null
        if (activeChannel != null && activeJob != null && id != null) {
            activeChannel.close()
            scope.launch(block = SequenceFinishTask(activeJob, onSuccessAction, id, null, 0))
        }
    }

    override fun onFailure() {
        val activeChannel = channel
        val activeJob = job
        val id = sequenceKey
        channel = null
        job = null
        sequenceKey = null
        if (activeChannel != null && activeJob != null && id != null) {
            activeChannel.close()
            scope.launch(block = SequenceFinishTask(activeJob, onFailureAction, id, null, 1))
        } else {
            // With no active sequence, the failure callback still runs with a null key; onSuccess
            // has no such branch and does nothing.
            onFailureAction(null)
        }
    }

    override fun offer(event: BackEventData) {
        val activeChannel = channel
        activeChannel?.trySend(sequenceLocatorRequest(event))
    }

    override fun begin(event: BackEventData) {
        val id = sequenceCounter + 1L
        sequenceCounter = id
        // With UNLIMITED capacity, trySend never fails for lack of room while the producer lags.
        val activeChannel = Channel<Any?>(Channel.UNLIMITED)
        channel = activeChannel
        sequenceKey = id
        job = scope.launch(block = SequenceBeginTask(producer, id, activeChannel, null, 2))
        // The starting event is the first item the producer receives.
        activeChannel.trySend(sequenceLocatorRequest(event))
    }
}
