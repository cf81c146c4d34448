/*
 * Runs a suspend block on a TextClassifier taken from a shared holder, with time limits on both
 * fetching and running it.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class ClassifierFetchCoroutine(
	private val holder: StorageImpl,
	private val block: suspend (TextClassifier) -> Any?
) {
	suspend fun invoke(): Any? {
		var classifier: TextClassifier? = null
		holder.lock.withLock {
			classifier = holder.classifier?.takeIf { !it.isDestroyed }
				?: withTimeoutOrNull(300.milliseconds) {
					holder.provider()
				}
		}
		// Returns null when no classifier was obtained or the block takes longer than 200 ms.
		return withTimeoutOrNull(200.milliseconds) {
			classifier?.let { block(it) }
		}
	}
}
