/*
 * Window insets wrapper that handles the display cutout. consumeInsets returns new compat insets
 * with the cutout consumed, and getDisplayCutout wraps the platform cutout. Equality compares the
 * wrapped insets, the consumed state and the cutout.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends WindowInsetsBase {

    public DisplayCutoutInsets(WindowInsetsCompat windowInsets, WindowInsets insets) {
        super(windowInsets, insets);
    }

    public DisplayCutoutInsets(WindowInsetsCompat windowInsets, DisplayCutoutInsets other) {
        super(windowInsets, other);
    }

    @Override
    public WindowInsetsCompat consumeInsets() {
        // The platform's consumeDisplayCutout returns a copy of the insets without the cutout,
        // which is wrapped with no view attached.
        return WindowInsetsCompat.c(this.insets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutInsets)) return false;
        WindowInsetsHolder other = (DisplayCutoutInsets) o;
        return Objects.equals(insets, other.insets) && Objects.equals(consumed, other.consumed)
                && WindowInsetsHolder.cutoutsEqual(cutout, other.cutout);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout cutout = insets.getDisplayCutout();
        // Returns null when the platform reports no cutout.
        return cutout == null ? null : new DisplayCutoutCompat(cutout);
    }

    @Override
    public int hashCode() {
        // Hashes only the wrapped insets; objects that are equal here share equal insets, so their
        // hashes match.
        return insets.hashCode();
    }
}
