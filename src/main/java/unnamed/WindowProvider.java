/*
 * Supplies the Android Window that callers work with.
 */
package unnamed;

import android.view.Window;

public interface WindowProvider {
    Window getWindow();
}
