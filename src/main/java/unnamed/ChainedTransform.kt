/*
 * Combines two listeners into one that forwards each event and each update to the first listener
 * and then to the second. Its provider is the second listener's provider merged with the first's
 * when the second has one.
 */
package unnamed

class ChainedTransform(
    val first: EventListener,
    val second: EventListener
) : EventListener {

    // The second listener's provider merged with the first's, or the first's alone.
    override val provider: ListenerProvider?
        get() {
            val secondProvider = second.provider
            return if (secondProvider != null) secondProvider.merge(first.provider) else first.provider
        }

    /**
     * The order is fixed, so the second listener handles the dispatcher only after the first has
     * returned.
     */
    override fun onEvent(dispatcher: EventDispatcher) {
        first.onEvent(dispatcher)
        second.onEvent(dispatcher)
    }

    override fun onUpdate(editor: TextEditor) {
        first.onUpdate(editor)
        second.onUpdate(editor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (ChainedTransform::class.java != other.javaClass) return false
        other as ChainedTransform
        if (first != other.first) return false
        if (second != other.second) return false
        // provider holds no state of its own, since the getter rebuilds it from both listeners on
        // each read.
        if (provider != other.provider) return false
        return true
    }

    override fun hashCode(): Int {
        val result = first.hashCode() * 31
        val combined = (second.hashCode() + result) * 32
        return combined + (provider?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "$first.then($second)"
    }
}
