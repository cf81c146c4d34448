/*
 * Holds a lock flag, an original value and a current value as Compose state, so reads are tracked;
 * settled means current equals original while unlocked.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SettleState(
    value: Any?,
) {
    val locked: MutableState<Boolean> = mutableStateOf(false)
    val original: MutableState<Any?> = mutableStateOf(value)
    val current: MutableState<Any?> = mutableStateOf(value)
    fun isSettled(): Boolean {
        return original.value == current.value && !locked.value
    }

    fun setCurrent(value: Boolean?) {
        current.value = value
    }
}
