/*
 * Sets or clears the blur-behind flag and stores the radius on a window's layout attributes,
 * changing the passed LayoutParams in place.
 */
package unnamed;

import android.view.WindowManager;

public final class BlurBehindApplier {
    public static final BlurBehindApplier instance = new BlurBehindApplier();

    public final void applyBlur(WindowManager.LayoutParams attributes, int blurRadius) {
        if (blurRadius > 0) {
            // FLAG_BLUR_BEHIND is set only for a positive radius, and cleared otherwise.
            attributes.flags |= WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        } else {
            attributes.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        }
        // The radius is stored as given, zero or negative included.
        attributes.setBlurBehindRadius(blurRadius);
    }
}
