/*
 * Wraps a platform DisplayCutout. Equality, hashing and text form all come from the wrapped
 * cutout, and insets are offered only on newer API levels.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    public final InsetsCompat getSafeInsets() {
        // Below API 30, InsetsCompat.NONE is returned whatever the cutout holds. From 30 on, the
        // insets come from CutoutInsetsHelper.safeInsets.
        if (Build.VERSION.SDK_INT < 30) {
            return InsetsCompat.NONE;
        }
        return InsetsCompat.of(CutoutInsetsHelper.safeInsets(this.cutout));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        return this.cutout.equals(((DisplayCutoutCompat) obj).cutout);
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
