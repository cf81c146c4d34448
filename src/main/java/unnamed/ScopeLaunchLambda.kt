/*
 * Toggles a signal stored on the owner: index 0 creates a MutableSignal only if none is stored,
 * and any other index wraps the stored one in HoverExit and clears it. Each case launches a
 * CoroutineBuiltinRegistrar on the owner's scope when coroutineOwner is set, but the stored signal
 * changes either way.
 */
package unnamed

import kotlinx.coroutines.launch

class ScopeLaunchLambda(
    private val index: Int,
    private val owner: BaseGestureRecognizer
) {
    fun invokeSuspend() {
        when (index) {
            0 -> {
                if (owner.signal == null) {
                    val enter = MutableSignal()
                    val source = owner.coroutineOwner
                    if (source != null) {
                        owner.coroutineScope.launch(block = CoroutineBuiltinRegistrar(source, enter, null, 0))
                    }
                    owner.signal = enter
                }
            }
            else -> {
                val current = owner.signal
                if (current != null) {
                    val exit = HoverExit(current)
                    val source = owner.coroutineOwner
                    if (source != null) {
                        owner.coroutineScope.launch(block = CoroutineBuiltinRegistrar(source, exit, null, 1))
                    }
                    owner.signal = null
                }
            }
        }
    }
}
