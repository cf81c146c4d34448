/*
 * Shows the wrapped platform Magnifier at a packed source point, with an optional packed magnifier
 * point and zoom.
 */
package unnamed;

import android.widget.Magnifier;

public final class PlatformMagnifier extends MagnifierBase {
    public PlatformMagnifier(Magnifier magnifier) {
        super(magnifier);
    }

    public final void show(long sourceCenter, long magnifierCenter, float zoom) {
        // A NaN zoom keeps the zoom already set.
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        Magnifier magnifier = this.magnifier;
        // An unspecified offset holds NaN in both packed halves.
        if ((0x7fffffff7fffffffL & magnifierCenter) != 9205357640488583168L) {
            // Each long packs x as float bits in the high 32 bits and y in the low 32.
            magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)),
                    Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 0xffffffffL)));
        } else {
            // With no magnifier point, the two-argument show uses the platform's default
            // placement.
            magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xffffffffL)));
        }
    }
}
