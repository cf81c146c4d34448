/*
 * One Function1 class that serves as either of two view-model callbacks, chosen by kind. Kind 0
 * passes its argument as a String to HealthDeviceSelectScreenKt.onDeviceSelected. Any other kind
 * passes it as a HealthDeviceFilter to onFilterSelected. Both use the stored view model and return
 * that call's result.
 */
package unnamed;

import com.sollavik.ancode.screen.HealthDeviceSelectScreenKt;
import com.sollavik.ancode.vm.HealthDeviceFilter;
import com.sollavik.ancode.vm.HealthDeviceSelectViewModel;

import kotlin.jvm.functions.Function1;

public final class HealthDeviceSelectCallback implements Function1 {
    public final int kind;
    public final HealthDeviceSelectViewModel viewModel;

    public HealthDeviceSelectCallback(HealthDeviceSelectViewModel healthDeviceSelectViewModel, int i) {
        this.kind = i;
        this.viewModel = healthDeviceSelectViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return HealthDeviceSelectScreenKt.onDeviceSelected(this.viewModel, (String) obj);
            default:
                return HealthDeviceSelectScreenKt.onFilterSelected(this.viewModel, (HealthDeviceFilter) obj);
        }
    }
}
