/*
 * Insets wrapper that answers queries by converting a compat type mask to platform types, asking
 * the wrapped platform WindowInsets, and converting any Insets result back to the compat form.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl extends WindowInsetsCompatBase {

    /**
     * Compat form of the platform's CONSUMED insets, built once with null as the second argument.
     */
    public static final WindowInsetsCompat CONSUMED =
            WindowInsetsCompat.toWindowInsetsCompat(android.view.WindowInsets.CONSUMED, null);

    public WindowInsetsCompatImpl(WindowInsetsCompat host, android.view.WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat host, WindowInsetsCompatImpl other) {
        super(host, other);
    }

    @Override
    public InsetsCompat getInsets(int typeMask) {
        return InsetsCompat.toCompatInsets(platformInsets.getInsets(InsetsTypeCompat.toPlatformType(typeMask)));
    }

    @Override
    public InsetsCompat getInsetsIgnoringVisibility(int typeMask) {
        return InsetsCompat.toCompatInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypeCompat.toPlatformType(typeMask)));
    }

    /**
     * Attaching to a view needs no work in this class.
     */
    @Override
    public void onAttachedToView(View view) {
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypeCompat.toPlatformType(typeMask));
    }
}
