/*
 * Wraps a one-argument function so that two wrappers are equal, and hash alike, exactly when their
 * listeners are equal by the listener's own equals; this lets wrappers serve as set or map keys.
 */
package unnamed

class ListenerWrapper(val listener: (Any?) -> Any?) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ListenerWrapper) {
            return false
        }

        if (listener != other.listener) return false

        return true
    }

    override fun hashCode(): Int {
        return listener.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append("Listener")
            append("(")
            append("listener=")
            append(listener)
            append(")")
        }
    }
}
