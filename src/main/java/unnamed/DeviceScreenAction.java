/*
 * Zero-argument function that runs a device screen action against the captured view model when
 * invoked. The action is picked by an integer fixed at construction.
 */
package unnamed;

import com.sollavik.ancode.screen.DeviceManageScreenKt;
import com.sollavik.ancode.screen.device.ScanDeviceScreenKt;
import com.sollavik.ancode.vm.DeviceViewModel;

import kotlin.jvm.functions.Function0;

public final class DeviceScreenAction implements Function0 {
    public final DeviceViewModel viewModel;
    public final int switching;

    public DeviceScreenAction(DeviceViewModel deviceViewModel, int i) {
        this.switching = i;
        this.viewModel = deviceViewModel;
    }

    @Override
    public final Object invoke() {
        // 0 gives the manage-screen action and 1 the home-content action. Any other value,
        // negative ones included, gives the scan-screen action.
        switch (this.switching) {
            case 0:
                return DeviceManageScreenKt.onDeviceManageScreenAction(this.viewModel);
            case 1:
                return DeviceManageScreenKt.onDeviceHomeContentAction(this.viewModel);
            default:
                return ScanDeviceScreenKt.onScanDeviceScreenAction(this.viewModel);
        }
    }
}
