/*
 * Acts as a one-shot global layout listener. On the first layout callback it unregisters itself
 * from the view's tree observer, then posts a DispatchRunnable of kind 21 carrying target to the
 * main handler.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutCallback2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AttachmentRemovalLambda target;
    public final View view;

    public LayoutCallback2(View view, AttachmentRemovalLambda attachmentRemovalLambda) {
        this.view = view;
        this.target = attachmentRemovalLambda;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException, hence the check.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        MainThreadPoster.getMainHandler().post(new DispatchRunnable(21, this.target));
    }
}
