/*
 * Deferred archive-screen action bound to one FamilyArchiveViewModel; invoke passes that model to
 * one of two screen functions picked by the selector and returns that function's result.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyArchiveScreenKt;
import com.sollavik.ancode.vm.family.FamilyArchiveViewModel;

import kotlin.jvm.functions.Function0;

public final class FamilyArchiveAction implements Function0 {
    public final int selector;
    public final FamilyArchiveViewModel viewModel;

    public FamilyArchiveAction(FamilyArchiveViewModel familyArchiveViewModel, int i) {
        this.selector = i;
        this.viewModel = familyArchiveViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        FamilyArchiveViewModel familyArchiveViewModel = this.viewModel;
        // Only selector 0 calls invalidateModel; every other value, not just 1, goes to retryLoad.
        switch (i) {
            case 0:
                return FamilyArchiveScreenKt.invalidateModel(familyArchiveViewModel);
            default:
                return FamilyArchiveScreenKt.retryLoad(familyArchiveViewModel);
        }
    }
}
