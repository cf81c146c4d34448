/*
 * Wraps a family-home view model as a no-argument callback whose kind picks the action: kind 0
 * invalidates the model and any other kind refreshes it, both through the family-home screen
 * helpers.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyHomeScreenKt;
import com.sollavik.ancode.vm.family.FamilyHomeViewModel;

import kotlin.jvm.functions.Function0;

public final class FamilyHomeAction implements Function0 {
    public final int kind;
    public final FamilyHomeViewModel viewModel;

    public FamilyHomeAction(FamilyHomeViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return FamilyHomeScreenKt.invalidateModel(this.viewModel);
            }
            default: {
                return FamilyHomeScreenKt.refreshModel(this.viewModel);
            }
        }
    }
}
