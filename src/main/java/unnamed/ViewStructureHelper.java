/*
 * Copies a view's accessibility class name into a ViewStructure as its class name.
 */
package unnamed;

import android.view.View;
import android.view.ViewStructure;

import kotlin.jvm.JvmStatic;

public abstract class ViewStructureHelper {
    @JvmStatic
    public static final void setClassNameFrom(ViewStructure structure, View view) {
        structure.setClassName(view.getAccessibilityClassName().toString());
    }
}
