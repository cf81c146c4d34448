/*
 * Holds a picker header's config, two action callbacks, an initial value and a count. When invoked
 * with a composer and change flags, it forwards them to PickerHeaderKt. Mode 0 calls
 * recomposePickerHeader and any other mode calls recomposePickerHeaderScope, and whatever that
 * call returns is returned unchanged.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.components.PickerHeaderKt;
import com.sollavik.ancode.common.ui_components.picker.config.PickerHeaderConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerHeaderInvoker implements Function2 {
    public final int mode;
    public final PickerHeaderConfig config;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int initialValue;
    public final int count;

    public PickerHeaderInvoker(PickerHeaderConfig config, Function0 onFirstAction, Function0 onSecondAction, int initialValue, int count, int mode) {
        this.mode = mode;
        this.config = config;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.initialValue = initialValue;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Mode 0 selects the plain header. Every other value, such as 1 or 5, selects the scope
        // variant.
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // The caller's change flags pass through unchanged. Unboxing throws
                    // NullPointerException for null and ClassCastException for a non-Integer.
                    int intValue = (Integer) changedObject;
                    return PickerHeaderKt.recomposePickerHeader(config, onFirstAction, onSecondAction, initialValue, count, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return PickerHeaderKt.recomposePickerHeaderScope(config, onFirstAction, onSecondAction, initialValue, count, composer, intValue);
                }
        }
    }
}
