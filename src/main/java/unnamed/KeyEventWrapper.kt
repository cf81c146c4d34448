/*
 * Equality and hash delegate entirely to the wrapped android.view.KeyEvent, so two wrappers match
 * exactly when their native events are equal.
 */
package unnamed

import android.view.KeyEvent

/**
 * Wraps a native Android key event.
 */
class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent,
) {
    override fun equals(other: Any?): Boolean {
        return other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode(): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
