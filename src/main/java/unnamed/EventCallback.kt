/*
 * Wraps a callback so that two wrappers of the same class are equal, and hash alike, exactly when
 * their callbacks are equal.
 */
package unnamed

public class EventCallback<T> (
    val callback: (T) -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return callback == (other as EventCallback<*>).callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
