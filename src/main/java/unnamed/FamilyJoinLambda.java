/*
 * Zero-argument callback that runs one of two family-join screen actions on a view model, chosen
 * by a kind code fixed at construction.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyJoinScreenKt;
import com.sollavik.ancode.vm.family.FamilyJoinViewModel;

import kotlin.jvm.functions.Function0;

public final class FamilyJoinLambda implements Function0 {
    public final int kind;
    public final FamilyJoinViewModel viewModel;

    /**
     * The view model comes first and the kind second, unlike the field order.
     */
    public FamilyJoinLambda(FamilyJoinViewModel familyJoinViewModel, int i) {
        this.kind = i;
        this.viewModel = familyJoinViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FamilyJoinViewModel familyJoinViewModel = this.viewModel;
        // Kind 0 loads; every other value, including negatives, joins.
        switch (i) {
            case 0:
                return FamilyJoinScreenKt.loadFamilyJoin(familyJoinViewModel);
            default:
                return FamilyJoinScreenKt.joinFamily(familyJoinViewModel);
        }
    }
}
