/*
 * Sets the window's status and navigation bar colors and whether each bar uses light appearance.
 * Each bar gets its dark color when its flag is true, and its light-bars setting is the inverse of
 * that flag. The light-bars settings go through a controller chosen by SDK level: 35 and up, 30 to
 * 34, or older.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler {
    public void resetStyle(Window window) {
    }

    public void applyStatusAndNavigationBarStyle(SystemBarColors statusBarColors, SystemBarColors navigationBarColors, Window window, View view, boolean z, boolean z2) {
        FileEntries ts;
        UiHelpers.setLightStatusBars(window, false);
        window.setStatusBarColor(z ? statusBarColors.dark : statusBarColors.light);
        window.setNavigationBarColor(z2 ? navigationBarColors.dark : navigationBarColors.light);
        if (Build.VERSION.SDK_INT >= 35) {
            ts = new Api35WindowController(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            ts = new Api30WindowController(window);
        } else {
            ts = new LegacyWindowController(window);
        }
        ts.setLightStatusBars(!z);
        ts.setLightNavigationBars(!z2);
    }
}
