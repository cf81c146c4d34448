/*
 * Loads a value from the source and stores it in the shared ref.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ValueRefCoroutine(
	private val ref: Ref.ObjectRef<Any?>,
	private val source: ValueSource
) {
	suspend fun invoke() {
		ref.element = source.load()
	}
}
