/*
 * Resolves a view's size minus its padding, returning at once when the layout params or the
 * measured size give positive dimensions, and otherwise suspending until a pre-draw pass. Width
 * and height are resolved separately, and if either is unresolved, the call waits.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

class RealViewSizeResolver(private val view: View) : SuspendTask {
    override suspend fun run(): TaskScope = currentSize() ?: suspendCancellableCoroutine { continuation ->
        val observer = view.viewTreeObserver
        val listener = PreDrawListener(this, observer, continuation)
        observer.addOnPreDrawListener(listener)
        // Cancellation must unregister the listener, or it stays attached to the tree observer.
        continuation.invokeOnCancellation {
            // The captured observer may no longer be alive; fall back to the view's current one
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            } else {
                view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
        }
    }

    private fun currentSize(): TaskScope? {
        // Missing layout params count as -1, which is never wrap-content and leaves a negative
        // result after padding, so the measured size decides.
        val widthSpec = view.layoutParams?.width ?: -1
        val width = resolveDimension(widthSpec, view.width, view.paddingRight + view.paddingLeft) ?: return null
        val heightSpec = view.layoutParams?.height ?: -1
        val height = resolveDimension(heightSpec, view.height, view.paddingBottom + view.paddingTop) ?: return null
        return TaskScope(width, height)
    }

    /**
     * Equality depends only on the view, which is consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || other is RealViewSizeResolver && view == other.view

    override fun hashCode(): Int = view.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "RealViewSizeResolver(view=$view, subtractPadding=true)"

    companion object {
        /**
         * For example, a param width of 300 with padding 20 + 20 gives 260, while -1 with a
         * measured width of 0 gives null.
         */
        private fun resolveDimension(layoutParamSize: Int, viewSize: Int, paddingSize: Int): Dimension? = when {
            layoutParamSize == -2 -> WrapContentDimension
            else -> {
                val paramSize = layoutParamSize - paddingSize
                if (paramSize > 0) {
                   PixelDimension(paramSize)
                } else {
                    val size = viewSize - paddingSize
                    if (size > 0) {
                        PixelDimension(size)
                    } else {
                        null
                    }
                }
            }
        }
    }
}
