/*
 * A zero-argument callable that, depending on kind, starts a coroutine on the given scope running
 * a LaunchTask that wraps block, or hands both to launchAction. Kinds 0 and 1 launch with the
 * default start, and kind 2 returns launchAction's result. Kind 3 and any other kind start
 * undispatched.
 */
package unnamed

import com.sollavik.ancode.screen.launchAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ScopedLauncher(@JvmField val scope: CoroutineScope, @JvmField val block: (Any?) -> Any?, @JvmField val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        val openSheet = block
        when (kind) {
            0 -> {
                val savedA = scope
                savedA.launch(block = LaunchTask(1, null, openSheet))
                return Unit
            }
            1 -> {
                val savedA = scope
                savedA.launch(block = LaunchTask(4, null, openSheet))
                return Unit
            }
            2 -> return launchAction(scope, openSheet)
            3 -> {
                val savedA = scope
                // UNDISPATCHED runs the task in the calling thread until its first suspension,
                // before invoke returns.
                savedA.launch(start = CoroutineStart.UNDISPATCHED, block = LaunchTask(5, null, openSheet))
                return Unit
            }
            else -> {
                val savedA = scope
                savedA.launch(start = CoroutineStart.UNDISPATCHED, block = LaunchTask(6, null, openSheet))
                return Unit
            }
        }
    }
}
