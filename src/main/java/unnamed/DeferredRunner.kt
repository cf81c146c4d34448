/*
 * Batches callbacks so that only the first registration since the last reset runs the dispatch
 * block, while later ones just queue. drainPending swaps the two lists under the lock, hands each
 * queued callback to the dispatcher and resets the count. If the block throws, the first failure
 * is stored and every queued callback fails with it. Any later registration then fails at once.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class DeferredRunner {

	private val lock = Any()
	private val counter = AtomicCounter(0)
	private var failure: Throwable? = null
	private var pending = ValueList<PendingCallback>()
	private var spare = ValueList<PendingCallback>()

	fun runOnce(callback: PendingCallback, block: () -> Unit): Registration {
		val index = Ref.IntRef()
		index.element = -1
		val shouldDispatch: Boolean
		synchronized(lock) {
			failure?.let {
				callback.fail(it)

				return AndroidHelper.SPEC_21
			}

			// The low 27 bits count registrations, the bits above them hold a 4-bit generation
			var current: Int
			var updated: Int
			do {
				current = counter.get()
				updated = current + 1
			} while (!counter.compareAndSet(current, updated))
			// The block runs only when the count part reaches 1. For example, 0x08000000
			// (generation 1, count 0) plus one gives count 1 and generation 1.
			shouldDispatch = (updated and 0x7ffffff) == 1
			index.element = (updated ushr 27) and 0xf
			pending.add(callback)
		}

		if (shouldDispatch) {
			try {
				block()
			} catch (ex: Throwable) {
				synchronized(lock) {
					// Only the first failure is recorded; failures after it are dropped.
					if (failure == null) {
						failure = ex
						val entries = pending.content
						val size = pending.size
						for (i in 0 until size) {
							(entries[i] as PendingCallback).fail(ex)
						}
						pending.clear()
						counter.advanceGeneration()
					}
				}
			}
		}
		return CallbackRegistration(ScopedTaskInvoker(callback, this, index, 4))
	}

	fun drainPending(dispatch: (PendingCallback) -> Unit) {
		synchronized(lock) {
			val toBeDispatched = pending
			pending = spare
			spare = toBeDispatched

			counter.advanceGeneration()

			val size = toBeDispatched.size
			for (i in 0 until size) {
				dispatch(toBeDispatched.get(i))
			}
			toBeDispatched.clear()
		}
	}

	// Resets the registration count and moves on to the next generation
	private fun AtomicCounter.advanceGeneration() {
		do {
			val current = get()
		} while (!compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
	}
}
