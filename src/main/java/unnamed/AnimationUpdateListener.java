/*
 * Animator update callback whose target and behaviour depend on which constructor built it.
 * Selector 0 hands every update to a static helper of ScreenFlashView, and selector 1 invalidates
 * the parent of the bound container on each animation tick.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.view.ScreenFlashView;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int selector;
    public final Object target;

    public AnimationUpdateListener(BindingHolder bindingHolder, View view) {
        this.selector = 1;
        this.target = bindingHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.selector) {
            case 0:
                ScreenFlashView.a((ScreenFlashView) this.target, valueAnimator);
                return;
            default:
                // Any selector other than 0 lands here, and the cast to BindingHolder holds only
                // because the two-argument constructor stores one.
                BindingHolder bindingHolder = (BindingHolder) this.target;
                ((View) ((BindingRoot) bindingHolder.root).container.getParent()).invalidate();
                return;
        }
    }

    public AnimationUpdateListener(ScreenFlashView screenFlashView) {
        this.selector = 0;
        this.target = screenFlashView;
    }
}
