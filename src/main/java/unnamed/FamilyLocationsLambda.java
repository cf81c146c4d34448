/*
 * Function0 bound to a FamilyLocationsViewModel that dispatches by variant: 0 calls loadModel, 1
 * calls refreshModel, and any other value calls handleBackground. It returns whatever that
 * function returns.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyLocationsScreenKt;
import com.sollavik.ancode.vm.family.FamilyLocationsViewModel;

import kotlin.jvm.functions.Function0;

public final class FamilyLocationsLambda implements Function0 {
    public final int variant;
    public final FamilyLocationsViewModel viewModel;

    public FamilyLocationsLambda(FamilyLocationsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A given instance always takes the same branch, since variant is fixed at construction.
        switch (this.variant) {
            case 0:
                return FamilyLocationsScreenKt.loadModel(this.viewModel);
            case 1:
                return FamilyLocationsScreenKt.refreshModel(this.viewModel);
            default:
                return FamilyLocationsScreenKt.handleBackground(this.viewModel);
        }
    }
}
