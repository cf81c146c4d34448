/*
 * Callback that casts its argument to a list and launches handleOfflineAction with it and the
 * three stored states in scope, returning without waiting.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActionInvoker3(
    val scope: CoroutineScope,
    val firstState: MutableState2,
    val secondState: MutableState2,
    val thirdState: MutableState2
) : (Any?) -> Unit {
    override operator fun invoke(action: Any?) {
        val listAction = action as List<Any?>

        scope.launch {
            handleOfflineAction(listAction, firstState, secondState, thirdState)
        }
    }
}
