/*
 * Runs a scroll animation through the solver and returns its value as a Float. If the scroll state
 * is left with a tiny nonzero offset fraction, it then snaps that offset to zero at the current
 * index.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs

class FlingSettler(
  private val animator: CoroutineFloatSolver,
  private val owner: ScrollState
) : ScrollAnimator {
  override suspend fun animateTo(re: AnimationOwner, f: Float): Float {
    val b = owner
    val e = b.metrics
    val listener = ScrollListener(this, re)
    val floatValue = animator.animateAndReport(re, f, listener)
    // A leftover offset too small to matter is snapped away
    if (e.offsetFraction == 0.0F || !(abs(e.offsetFraction) < 0.001)) {
      e.offsetFraction
    } else {
      val h = e.index
      if (b.scrollableState.isScrollInProgress) {
        // stopScroll is launched in the layout scope and not awaited, so snapTo below runs without
        // waiting for it.
        b.layoutState.scope.launch {
          b.stopScroll()
        }
      }
      b.snapTo(0.0F, h, false)
    }
    return floatValue.toFloat()
  }
}
