/*
 * Forwards alpha, translationY, duration, listener and cancel calls to a view's
 * ViewPropertyAnimator. The view is held only weakly, so the wrapper does not keep it alive. Every
 * method does nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimatorWrapper {
    /**
     * A weak reference, so get() may return null on any call.
     */
    public final WeakReference viewRef;

    public ViewAnimatorWrapper(View view) {
        this.viewRef = new WeakReference(view);
    }

    public final void animateAlpha(float alpha) {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        // Only sets the target; ViewPropertyAnimator starts the animation itself on a later frame.
        view.animate().alpha(alpha);
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        view.animate().cancel();
    }

    public final void setAnimationDuration(long duration) {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        view.animate().setDuration(duration);
    }

    public final void setAnimationListener(ViewAnimationListener listener) {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        if (listener != null) {
            // The adapter receives both the listener and the view; passing null instead clears any
            // listener set earlier.
            view.animate().setListener(new ViewAnimationListenerAdapter(listener, view));
        } else {
            view.animate().setListener(null);
        }
    }

    public final void animateTranslationY(float y) {
        View view = (View) this.viewRef.get();
        if (view == null) {
            return;
        }
        view.animate().translationY(y);
    }
}
