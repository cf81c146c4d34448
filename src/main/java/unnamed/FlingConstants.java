/*
 * Computes fling constants once, at class load, from the platform scroll friction.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final float scrollFriction;

    public static final double decelerationRate;

    public static final double decelerationRateMinusOne;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
        // log(0.78)/log(0.9) is about 2.358, so the minus-one value is about 1.358.
        double log = Math.log(0.78d) / Math.log(0.9d);
        decelerationRate = log;
        decelerationRateMinusOne = log - 1.0d;
    }
}
