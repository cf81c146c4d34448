/*
 * Calls the handler's onPostFling with zero velocity for both arguments and returns its result.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

class FlingContinuation6(private val layout: NestedFlingHandler) {
	suspend fun invokeSuspend(): Any {
		return layout.onPostFling(Velocity.Zero, Velocity.Zero)
	}
}
