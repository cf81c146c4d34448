/*
 * An animation listener with two modes chosen by constructor. Kind 0 makes a VisibilityTarget's
 * view visible on stop and, on finish, sets it to the stored visibility value unless onStart ran.
 * Kind 1 counts finishes across a FrameLoop's targets; once all have finished it calls the loop's
 * callback, resets its own state and marks the loop not running. Kind 1 forwards only the first
 * stop of a run.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityAnimationListener
        extends NoOpListener3 {
    public final int kind;
    public final Object target;
    /**
     * For kind 1 this counts finished targets; for kind 0 it is the visibility value applied on
     * finish.
     */
    public int counter;
    public boolean started;

    public VisibilityAnimationListener(FrameLoop loop) {
        super();
        this.kind = 1;
        this.target = loop;
        this.started = false;
        this.counter = 0;
    }

    public VisibilityAnimationListener(VisibilityTarget target, int finishedCount) {
        super();
        this.kind = 0;
        this.target = target;
        this.counter = finishedCount;
        this.started = false;
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 1:
                return;
            default:
                this.started = true;
        }
    }

    @Override
    public final void onStop() {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            case 1: {
                // started stops more than one stop per run from being forwarded, and onFinish
                // clears it.
                if (this.started) return;
                this.started = true;
                AnimationCallback ac = (AnimationCallback) ((FrameLoop) t).startCallback;
                if (ac != null) {
                    ac.onStop();
                }
                return;
            }
            default: {
                VisibilityTarget vt = (VisibilityTarget) t;
                vt.view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onFinish() {
        int k = this.kind;
        Object t = this.target;
        switch (k) {
            case 1: {
                int nextCount = ++this.counter;
                FrameLoop frameLoop = (FrameLoop) t;
                // With three targets, only the third onFinish reaches the callback and resets the
                // counter.
                if (nextCount != ((ArrayList<?>) frameLoop.targets).size()) return;
                AnimationCallback callback = (AnimationCallback) frameLoop.startCallback;
                if (callback != null) {
                    callback.onFinish();
                }
                this.counter = 0;
                this.started = false;
                frameLoop.running = false;
                return;
            }
            default: {
                VisibilityTarget vt = (VisibilityTarget) t;
                if (this.started) return;
                vt.view.setVisibility(this.counter);
            }
        }
    }
}
