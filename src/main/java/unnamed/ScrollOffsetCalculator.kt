/*
 * Wraps another ii0 and rewrites the delegate's result from the scroll state. A non-zero result on
 * a move past bound, or down to at most 1, becomes the negated position stepped in maxScroll
 * units. Otherwise the result is 0 near position zero, or the clamped negated position.
 */
package unnamed

import kotlin.math.abs

class ScrollOffsetCalculator(
	private val state: LazyIntState,
	private val delegate: ii0,
	private val layoutDirection: x04,
) : ii0 {
	override fun a(
		delta: Float,
		offset: Float,
		bound: Float,
	): Float {
		val isForward = (delta > 0 && delta + offset > bound) ||
			(delta <= 0 && delta + offset <= 1f)
		val delegateValue = delegate.a(delta, offset, bound)

		return when {
			abs(delegateValue) != 0f && isForward -> {
				var currentValue = when {
					layoutDirection == x04.Rtl &&
						state.layoutInfo().orientation == Orientation2.Horizontal -> {
						// In RTL horizontal layouts, the position is measured from the far end.
						state.maxScroll() + (-1 * state.scrollPosition)
					}

					else -> state.scrollPosition
				} * -1f

				// Example: position 50, maxScroll 200 and delegate 300 give -50, then 150, then
				// 350, which is returned.
				if (delegateValue > 0) {
					while (currentValue < delegateValue) {
						currentValue += state.maxScroll()
					}
				} else {
					while (currentValue > delegateValue) {
						currentValue -= state.maxScroll()
					}
				}
				currentValue
			}

			// A position within 1e-6 of zero counts as zero.
			abs(state.scrollPosition) < 1e-6 -> 0f

			else -> {
				val previousIsForward = state.forwardState.value
				// In RTL horizontal layouts the extra scroll applies when the state is false, otherwise when it is true
				(when {
					layoutDirection == x04.Rtl &&
						state.layoutInfo().orientation == Orientation2.Horizontal -> {
						state.maxScroll() + (-1 * state.scrollPosition)
					}

					else -> state.scrollPosition
				} * -1f + (if (previousIsForward == (layoutDirection == x04.Rtl && state.layoutInfo().orientation == Orientation2.Horizontal)) 0 else state.maxScroll())).coerceIn(
					-bound,
					bound,
				)
			}
		}
	}
}
