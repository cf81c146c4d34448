/*
 * Pre-draw listener that waits until the owner reports a size, then detaches itself and resumes
 * the suspended coroutine with that size, at most once.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public final CancellableContinuationImpl continuation;
    public final ViewTreeObserver observer;
    public final ViewSizeSource owner;
    public boolean resumed;

    public PreDrawContinuation(ViewSizeSource viewSizeSource, ViewTreeObserver viewTreeObserver, CancellableContinuationImpl cancellableContinuationImpl) {
        this.owner = viewSizeSource;
        this.observer = viewTreeObserver;
        this.continuation = cancellableContinuationImpl;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ViewSizeSource viewSizeSource = this.owner;
        Size2D size = viewSizeSource.currentSize();
        // While no size is known the listener stays attached and is asked again before the next
        // draw.
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            // An observer that is no longer alive cannot remove listeners, so the view's current
            // observer is asked instead.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                viewSizeSource.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // The resumed flag stops a later pre-draw call, arriving before removal takes effect,
            // from resuming the continuation a second time.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(Result.constructor_impl(size));
            }
        }
        // Returning true lets the current draw go ahead whether or not a size was found.
        return true;
    }
}
