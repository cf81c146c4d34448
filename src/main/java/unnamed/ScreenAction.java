/*
 * Zero-argument callback that runs one of four FamilyGroupDetailScreenKt functions on the captured
 * view model, picked by kind: 0 calls refreshGroup, 1 calls openGroupSettings and 2 calls
 * leaveGroup.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyGroupDetailScreenKt;
import com.sollavik.ancode.vm.family.FamilyGroupViewModel;

import kotlin.jvm.functions.Function0;

public final class ScreenAction implements Function0 {
    // selects which screen callback this action runs
    public final int kind;
    public final FamilyGroupViewModel viewModel;

    public ScreenAction(FamilyGroupViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        FamilyGroupViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Each branch returns the callee's result as is.
                return FamilyGroupDetailScreenKt.refreshGroup(viewModel);
            case 1:
                return FamilyGroupDetailScreenKt.openGroupSettings(viewModel);
            case 2:
                return FamilyGroupDetailScreenKt.leaveGroup(viewModel);
            // Any kind other than 0, 1 or 2, including negative values, calls dismissGroupDialog.
            default:
                return FamilyGroupDetailScreenKt.dismissGroupDialog(viewModel);
        }
    }
}
