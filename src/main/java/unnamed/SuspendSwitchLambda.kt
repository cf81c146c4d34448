/*
 * Runs one of three suspending routines picked by variant, treating its single argument as the
 * receiver that routine expects: a loop that waits on frames, a one-shot emission to a flow
 * collector, or an indefinite wait on a ReceiverScope.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/** Suspending block whose behaviour is selected by [variant]. */
class SuspendSwitchLambda(private val variant: Int) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (variant) {
            0 -> {
                // Waits for frames for as long as the scope stays active.
                val scope = receiver as CoroutineScope
                // The activity check repeats after each awaited frame, so the loop ends only once
                // the scope's context is no longer active, and then returns Unit.
                while (scope.coroutineContext.isActive) {
                    FrameClocks.clockOf(coroutineContext).awaitFrame(FrameHandler(18))
                }
                return Unit
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val action: RefreshAction? = null
                val launchRefresh = action == RefreshAction.LAUNCH_INITIAL_REFRESH
                collector.emit(RefreshEvent(launchRefresh, LoadStateKind.defaultValue))
                return Unit
            }
            else -> {
                // A null receiver, or one of any other type, goes to Failures.unsupported instead
                // of waiting.
                val scope = receiver as ReceiverScope?
                if (scope is ReceiverScope) {
                    SuspendHelpers.awaitForever(scope)
                } else {
                    Failures.unsupported()
                }
                return Unit
            }
        }
    }
}
