/*
 * Applies edge-to-edge styling to a window. It makes the status bar and navigation bar colors
 * transparent, runs the cutout and contrast helpers, and sets the bar appearance through a
 * controller chosen by API level. The controller's appearance flags are the inverse of the
 * contrast-enforced arguments.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeWindowStyle extends WindowAttributesSetter {
    @Override
    public void applyStatusAndNavigationBarStyle(SystemBarColors statusBarScrim, SystemBarColors navigationBarScrim, Window window, View view, boolean statusBarContrastEnforced, boolean navigationBarContrastEnforced) {
        // These getClass calls throw NullPointerException for a null argument before the window is
        // changed at all.
        statusBarScrim.getClass();
        navigationBarScrim.getClass();
        window.getClass();
        view.getClass();
        UiHelpers.setLightStatusBars(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowApiCompat.applyCutoutMode(window);
        WindowApiCompat.applyContrastPolicy(window);
        // API 35 and later uses Api35WindowController, API 30 to 34 uses Api30WindowController,
        // and anything older uses LegacyWindowController.
        FileEntries controller = Build.VERSION.SDK_INT >= 35 ? new Api35WindowController(window) : Build.VERSION.SDK_INT >= 30 ? new Api30WindowController(window) : new LegacyWindowController(window);
        // The flags are inverted: passing statusBarContrastEnforced true sets the appearance flag
        // false.
        controller.setStatusBarAppearance(!statusBarContrastEnforced);
        controller.setNavigationBarAppearance(!navigationBarContrastEnforced);
    }
}
