/*
 * When invoked, starts the suspend callback on the scope according to the mode: 0 and 1 launch
 * normally and 2 uses launchContactAction. Any other mode starts undispatched, running the
 * callback on the calling thread until it first suspends.
 */
package unnamed

import com.sollavik.ancode.screen.launchContactAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class LaunchAction(
    private val scope: CoroutineScope,
    private val callback: suspend () -> Unit,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> scope.launch { callback() }

            1 -> scope.launch { callback() }

            2 -> scope.launchContactAction(callback)

            3 -> scope.launch(start = CoroutineStart.UNDISPATCHED) { callback() }

            else ->
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    callback()
                }
        }
    }
}
