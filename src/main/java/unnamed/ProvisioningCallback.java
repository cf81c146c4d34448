/*
 * One-argument callback bound to a provisioning view model: variant 0 forwards a ProvisioningEvent
 * to ProvisioningScreenKt.handleEvent, and every other variant forwards a PlatformAdvertisement to
 * ProvisioningViewModel.onAdvertisement.
 */
package unnamed;

import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningViewModel;
import com.juul.kable.PlatformAdvertisement;

import kotlin.jvm.functions.Function1;

public final class ProvisioningCallback implements Function1 {

    public final int variant;
    public final ProvisioningViewModel viewModel;

    public ProvisioningCallback(ProvisioningViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ProvisioningViewModel parent = this.viewModel;
        // The argument is cast to the type the variant expects, so a mismatched argument throws
        // ClassCastException.
        switch (variant) {
            case 0:
                return ProvisioningScreenKt.handleEvent(parent, (ProvisioningEvent) obj);
            default:
                return ProvisioningViewModel.onAdvertisement(parent, (PlatformAdvertisement) obj);
        }
    }
}
