/*
 * Tracks window insets and inset animations for a view and pushes the results into a shared
 * BundleHolder. onApplyWindowInsets records the latest insets and applies them at once only when
 * nothing is animating. During an animation onProgress applies each intermediate frame, and onEnd
 * applies the recorded insets once every animated type has finished. pendingTypes accumulates the
 * type masks of animations with non-zero duration, and lastInsets holds the newest insets until
 * they are applied. Insets are returned as CONSUMED whenever the holder consumes them.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationListener extends InsetsAnimationCallback implements Runnable, WindowInsetsListener, View.OnAttachStateChangeListener {

    public final BundleHolder insetsHolder;

    /**
     * True from onPrepare until onStart, onEnd or the posted run clears it. While it is true,
     * dispatched insets only refresh navInsets and are kept in lastInsets.
     */
    public boolean animationRunning;

    /**
     * The newest insets from onApplyWindowInsets. They are cleared once applied after all
     * animations end, or by run.
     */
    public InsetsSnapshot lastInsets;

    /**
     * A bit mask of inset types whose animation started with non-zero duration and has not ended.
     * Starting types 8 and 1 gives 9, and ending type 8 leaves 1.
     */
    public int pendingTypes;

    public InsetsAnimationListener(BundleHolder insetsHolder) {
        super(!insetsHolder.consumesInsets ? 1 : 0);
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final void onEnd(InsetsAnimationCompat animation) {
        boolean allEnded = false;
        this.animationRunning = false;
        int typeMask = animation.impl.getTypeMask();
        InsetsSnapshot lastInsets = this.lastInsets;
        // The finished types are cleared from the mask, and allEnded is set only when none remain.
        // With pending 9 and an ending mask of 8, 1 is left, so the full apply waits.
        if ((this.pendingTypes &= ~typeMask) == 0) {
            allEnded = true;
        }
        if (lastInsets != null) {
            InsetsCompatData data = lastInsets.impl;
            BundleHolder holder = this.insetsHolder;
            // IME type (8) animations refresh both inset values even while others still run
            if (allEnded || (typeMask & 8) != 0) {
                holder.statusInsets.update(UiUtils2.copyCornerRadii(data.getInsets(8)));
                holder.navInsets.update(UiUtils2.copyCornerRadii(data.getInsets(8)));
            }
            if (allEnded) {
                // The full insets are applied only after the last animated type ends.
                BundleHolder.applyInsets(holder, lastInsets);
            }
        }
        if (allEnded) {
            // Clearing lastInsets here stops run from re-applying insets that onEnd already used.
            this.lastInsets = null;
        }
    }

    @Override
    public final void onPrepare(InsetsAnimationCompat animation) {
        this.animationRunning = true;
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List runningAnimations) {
        BundleHolder holder = this.insetsHolder;
        // Every animation frame is applied directly, whatever pendingTypes holds.
        BundleHolder.applyInsets(holder, insets);
        if (holder.consumesInsets) {
            return InsetsSnapshot.CONSUMED;
        }
        return insets;
    }

    @Override
    public final MultiTypeHolder2 onStart(InsetsAnimationCompat animation, MultiTypeHolder2 bounds) {
        this.animationRunning = false;
        InsetsTypeSet types = animation.impl;
        // Zero-duration animations are not tracked, so they never delay the apply in
        // onApplyWindowInsets or onEnd.
        if (types.getDurationMillis() != 0L) {
            this.pendingTypes |= types.getTypeMask();
        }
        return bounds;
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        this.lastInsets = insets;
        BundleHolder holder = this.insetsHolder;
        MutableInsetsState navInsets = holder.navInsets;
        InsetsCompatData data = insets.impl;
        // navInsets is refreshed on every dispatch, even in the middle of an animation.
        // statusInsets and the full apply happen only when idle.
        navInsets.update(UiUtils2.copyCornerRadii(data.getInsets(8)));
        if (this.animationRunning) {
            // API 30 may not deliver the animation end callback, so finish it on the next frame
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (this.pendingTypes == 0) {
            holder.statusInsets.update(UiUtils2.copyCornerRadii(data.getInsets(8)));
            BundleHolder.applyInsets(holder, insets);
        }
        if (holder.consumesInsets) {
            return InsetsSnapshot.CONSUMED;
        }
        return insets;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests a fresh dispatch, so attaching the view leads to onApplyWindowInsets.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Acts only if the animation is still marked running when the posted frame arrives. It
        // then treats every animation as ended, applies lastInsets and clears it.
        if (this.animationRunning) {
            this.pendingTypes = 0;
            this.animationRunning = false;
            InsetsSnapshot lastInsets = this.lastInsets;
            if (lastInsets != null) {
                BundleHolder holder = this.insetsHolder;
                holder.statusInsets.update(UiUtils2.copyCornerRadii(lastInsets.impl.getInsets(8)));
                BundleHolder.applyInsets(holder, lastInsets);
                this.lastInsets = null;
            }
        }
    }
}
