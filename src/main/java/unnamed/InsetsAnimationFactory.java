package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Static wrappers over the platform insets-animation constructors and the WindowInsets.Builder
 * setter.
 */
public abstract class InsetsAnimationFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets1) {
        return new WindowInsetsAnimation.Bounds(insets, insets1);
    }

    public static WindowInsetsAnimation createAnimation(int i, Interpolator interpolator, long l) {
        return new WindowInsetsAnimation(i, interpolator, l);
    }

    /**
     * Intentionally empty.
     */
    public static void noOp() {
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
