/*
 * close() offers Unit on a rendezvous channel, dropped if nobody waits.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

class CloseSignal(val owner: CloseOwner) : ResourceHandle {
  val signals = Channel<Unit>(Channel.RENDEZVOUS)

  override fun close() {
    signals.trySend(Unit)
  }
}
