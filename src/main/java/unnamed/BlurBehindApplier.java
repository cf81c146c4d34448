package unnamed;

import android.view.WindowManager;

public final class BlurBehindApplier {
    public static final BlurBehindApplier instance = new BlurBehindApplier();

    public final void applyBlur(WindowManager.LayoutParams attributes, int blurRadius) {
        if (blurRadius > 0) {
            // Bit 4 is set only for a positive radius, and -5 clears exactly that bit.
            attributes.flags |= 4;
        } else {
            attributes.flags &= -5;
        }
        attributes.setBlurBehindRadius(blurRadius);
    }
}
