/*
 * Replays one of three composables with captured arguments, chosen by kind. The first constructor
 * serves the picker wheel variants and takes kind from its caller, while the second always sets
 * kind 2 for the device filter tabs. $config holds the matching WheelPickerConfig or
 * HealthDeviceFilter, and invoke casts it back. Masks and flags pass through unchanged, and the
 * target's return value is returned as is.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.components.PickerWheelKt;
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig;
import com.sollavik.ancode.screen.DeviceFilterTabsKt;
import com.sollavik.ancode.vm.HealthDeviceFilter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WheelPickerDispatcher implements Function2 {
    public final int kind;
    /**
     * Its runtime type depends on which constructor ran, so kind and the stored object must agree
     * or the cast in invoke throws.
     */
    public final Object $config;
    public final Function1 $onItemSelected;
    public final int $selectedIndex;
    public final List $this_with;
    public final int $$changed;
    public final int $$default;

    /**
     * kind must be 0 or 1 here. Any other value routes to the filter branch, where casting the
     * stored WheelPickerConfig throws ClassCastException.
     */
    public WheelPickerDispatcher(List list, int selectedIndex, WheelPickerConfig wheelPickerConfig, ModifierChain modifierChain, Function1 onItemSelected, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$this_with = list;
        this.$selectedIndex = selectedIndex;
        this.$config = wheelPickerConfig;
        this.$content = modifierChain;
        this.$onItemSelected = onItemSelected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public final ModifierChain $content;

    /**
     * Parameters come in a different order from the first constructor: filter, index, list,
     * callback, modifier.
     */
    public WheelPickerDispatcher(HealthDeviceFilter healthDeviceFilter, int selectedIndex, List list, Function1 onItemSelected, ModifierChain modifierChain, int changed, int defaults) {
        this.kind = 2;
        this.$config = healthDeviceFilter;
        this.$selectedIndex = selectedIndex;
        this.$this_with = list;
        this.$onItemSelected = onItemSelected;
        this.$content = modifierChain;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Object target = this.$config;
        switch (this.kind) {
            case 0:
                WheelPickerConfig wheelPickerConfig = (WheelPickerConfig) target;
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException on null flags; the same holds in the other
                // branches.
                int flags = (Integer) flagsArg;
                // Kinds 0 and 1 hand identical arguments to restartPickerWheel and
                // retainPickerWheel respectively.
                return PickerWheelKt.restartPickerWheel(this.$this_with, this.$selectedIndex, wheelPickerConfig, this.$content, this.$onItemSelected, this.$$changed, this.$$default, composer, flags);
            case 1:
                WheelPickerConfig wheelPickerConfig2 = (WheelPickerConfig) target;
                Composer composer2 = (Composer) composerArg;
                int flags2 = (Integer) flagsArg;
                return PickerWheelKt.retainPickerWheel(this.$this_with, this.$selectedIndex, wheelPickerConfig2, this.$content, this.$onItemSelected, this.$$changed, this.$$default, composer2, flags2);
            default:
                HealthDeviceFilter healthDeviceFilter = (HealthDeviceFilter) target;
                Composer composer3 = (Composer) composerArg;
                int flags3 = (Integer) flagsArg;
                return DeviceFilterTabsKt.deviceFilterTabsContent(healthDeviceFilter, this.$selectedIndex, this.$this_with, this.$onItemSelected, this.$content, this.$$changed, this.$$default, composer3, flags3);
        }
    }
}
