/*
 * Frame and animation driver with two modes chosen by constructor: kind 0 wraps a Handler and a
 * Choreographer frame callback, kind 1 drives a list of ViewAnimatorWrapper targets. The untyped
 * fields change meaning by kind: in kind 1 lastTime holds a duration, frameCallback an
 * Interpolator, startCallback a listener and callback the VisibilityAnimationListener. cancel
 * stops whichever mechanism the kind uses; step reads callback as a SwitchFunction3, and start
 * reads targets as the wrapper list.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class FrameLoop {
    public final int kind;
    public boolean running;
    public final Object targets;
    public long lastTime;
    public Object callback;
    public Object frameCallback;
    public Object startCallback;

    public FrameLoop(Handler handler, ComposeUiHelper composeUiHelper) {
        this.kind = 0;
        this.targets = handler;
        FrameTick choreographerFrameCallback = new FrameTick(0, this);
        this.frameCallback = choreographerFrameCallback;
        FrameRunnable frameRunnable = new FrameRunnable(4, this);
        this.startCallback = frameRunnable;
        // Long.MIN_VALUE lets the first step accept any requested time.
        this.lastTime = Long.MIN_VALUE;
    }

    public FrameLoop() {
        this.kind = 1;
        // -1 means no duration override; start applies only non-negative values.
        this.lastTime = -1L;
        this.callback = new VisibilityAnimationListener(this);
        this.targets = new ArrayList();
    }

    public final void cancel() {
        int i = this.kind;
        Object obj = this.targets;
        switch (i) {
            case 0:
                // Clearing callback makes later step calls return early until a new callback is
                // set.
                this.callback = null;
                FrameTick choreographerFrameCallback = (FrameTick) this.frameCallback;
                Choreographer.getInstance().removeFrameCallback(choreographerFrameCallback);
                ((Handler) obj).removeCallbacks((FrameRunnable) this.startCallback);
                break;
            default:
                // Only acts when running, so repeated cancel calls do nothing.
                if (this.running) {
                    for (ViewAnimatorWrapper viewAnimatorWrapper : (ArrayList<ViewAnimatorWrapper>) obj) {
                        viewAnimatorWrapper.cancelAnimation();
                    }
                    this.running = false;
                }
                break;
        }
    }

    public void step(long requestedTime, boolean oneShot) {
        SwitchFunction3 switchFunction3 = (SwitchFunction3) this.callback;
        if (switchFunction3 == null) {
            return;
        }
        // cancel runs first and in kind 0 clears callback, so each assigned callback fires at most
        // once; it was already read into a local.
        cancel();
        this.running = !oneShot;
        // Times strictly increase: with lastTime 100 a request for 90 becomes 101, while a request
        // for 150 stays 150.
        long time = Math.max(requestedTime, this.lastTime + 1);
        this.lastTime = time;
        switchFunction3.invoke(time);
    }

    public void start() {
        // Calling start while running does nothing.
        if (this.running) {
            return;
        }
        for (ViewAnimatorWrapper viewAnimatorWrapper : (ArrayList<ViewAnimatorWrapper>) this.targets) {
            long duration = this.lastTime;
            if (duration >= 0) {
                viewAnimatorWrapper.setAnimationDuration(duration);
            }
            Interpolator interpolator = (Interpolator) this.frameCallback;
            if (interpolator != null) {
                View view = (View) viewAnimatorWrapper.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // A non-null startCallback decides whether a listener is installed, but the listener
            // installed is the one held in callback.
            AnimationListener animationListener = (AnimationListener) this.startCallback;
            if (animationListener != null) {
                viewAnimatorWrapper.setAnimationListener((VisibilityAnimationListener) this.callback);
            }
            View view2 = (View) viewAnimatorWrapper.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.running = true;
    }
}
