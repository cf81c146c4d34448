/*
 * Animator callback that, when the animation ends, pushes the holder's inset controller to
 * fraction 1.0 and then finishes the inset animation for the target view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AlphaResetListener extends AnimatorListenerAdapter {
    public final InsetsAnimationCompat holder;
    public final View target;

    public AlphaResetListener(InsetsAnimationCompat holder, View target) {
        this.holder = holder;
        this.target = target;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Runs before finishing, so the controller is at its end fraction first.
        this.holder.controller.setFraction(1.0f);
        InsetsAnimationUtils.finishAnimation(this.holder, this.target);
    }
}
