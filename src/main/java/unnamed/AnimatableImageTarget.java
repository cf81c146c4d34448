/*
 * Shows drawables from image-request callbacks in a view and runs their animation only while the
 * attached lifecycle is started. The placeholder, success and error callbacks all go through
 * updateImage, which stops the outgoing animatable, installs the converted new drawable and then
 * calls updateAnimation. The lifecycle onStart and onStop only flip isStarted and call
 * updateAnimation, so the two kinds of callback may arrive in any order.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class AnimatableImageTarget implements DrawableHolder, LifecycleCallbacks, ViewBoundTarget {
    /**
     * Set by the lifecycle onStart and cleared by onStop; updateAnimation reads it to decide
     * whether the current drawable starts or stops.
     */
    private boolean isStarted;

    public final void updateAnimation() {
        Drawable drawable = getDrawable();
        // A null or non-animatable drawable leaves nothing to start or stop, so the method returns
        // early.
        if (!(drawable instanceof Animatable)) {
            drawable = null;
        }
        Animatable animatable = (Animatable) drawable;
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
            return;
        }
        animatable.stop();
    }

    public final void updateImage(DrawDelegate drawable) {
        Animatable animatable = null;
        // A null request drawable clears the view; otherwise it is converted using the view's
        // resources.
        Drawable drawable2 = drawable != null ? UiUtils.toDrawable(drawable, getView().getResources()) : null;
        Drawable drawable3 = getDrawable();
        if (drawable3 instanceof Animatable) {
            animatable = (Animatable) drawable3;
        }
        if (animatable != null) {
            // The old animation is stopped before replacement so it does not keep running after it
            // leaves the view.
            animatable.stop();
        }
        setDrawable(drawable2);
        updateAnimation();
    }

    @Override
    public abstract Drawable getDrawable();

    @Override
    public abstract View getView();

    @Override
    public void onError(DrawDelegate drawable) {
        updateImage(drawable);
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        this.isStarted = true;
        updateAnimation();
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        this.isStarted = false;
        updateAnimation();
    }

    @Override
    public void onSuccess(DrawDelegate drawable) {
        updateImage(drawable);
    }

    @Override
    public void onStart(DrawDelegate placeholder) {
        updateImage(placeholder);
    }

    public abstract void setDrawable(Drawable drawable);
}
