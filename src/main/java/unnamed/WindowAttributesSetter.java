/*
 * Resets a window's style by passing its current layout attributes to
 * WindowAttributesHelper.applyAttributes.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesSetter extends SystemBarStyler {

    @Override
    public void resetStyle(Window window) {
        window.getClass();
        WindowAttributesHelper.applyAttributes(window.getAttributes());
    }
}
