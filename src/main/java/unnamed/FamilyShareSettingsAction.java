/*
 * No-argument callback bound to a family share settings view model that runs one of three screen
 * operations, chosen by the variant.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyShareSettingsScreenKt;
import com.sollavik.ancode.vm.family.FamilyShareSettingsViewModel;

import kotlin.jvm.functions.Function0;

public final class FamilyShareSettingsAction implements Function0 {
    public final int variant;
    public final FamilyShareSettingsViewModel viewModel;

    public FamilyShareSettingsAction(FamilyShareSettingsViewModel familyShareSettingsViewModel, int i) {
        this.variant = i;
        this.viewModel = familyShareSettingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 loads the model and 1 invalidates it. Every other value, including negative
        // ones, saves it. The result of the chosen call is returned unchanged.
        switch (this.variant) {
            case 0:
                return FamilyShareSettingsScreenKt.loadModel(this.viewModel);
            case 1:
                return FamilyShareSettingsScreenKt.invalidateModel(this.viewModel);
            default:
                return FamilyShareSettingsScreenKt.saveModel(this.viewModel);
        }
    }
}
