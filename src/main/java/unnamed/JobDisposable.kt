/*
 * Disposing cancels the job first, then passes its store, channel and callback to
 * UiComponents.dispose.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class JobDisposable(val job: Job, val store: ResultsBuilder, val channel: Channel<Any?>, val callback: DisposeCallback) : Disposable {
    override fun dispose() {
        this.job.cancel()
        UiComponents.dispose(this.store, this.channel, this.callback)
    }
}
