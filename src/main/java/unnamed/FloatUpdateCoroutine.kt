/*
 * Passes a node and float value on to update on the Filter held in owner's value, casting on each
 * call.
 */
package unnamed

class FloatUpdateCoroutine(private val owner: ValueHolder6) {
    suspend operator fun invoke(node: AttributeBag, value: Float) {
        (owner.value as Filter).update(node, value)
    }
}
