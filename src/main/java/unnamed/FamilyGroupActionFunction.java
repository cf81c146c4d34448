/*
 * Wraps one of two FamilyGroupDetailScreenKt actions on a FamilyActivityViewModel as a no-argument
 * function. The kind fixed at construction decides which action runs on each invoke.
 */
package unnamed;

import com.sollavik.ancode.screen.family.FamilyGroupDetailScreenKt;
import com.sollavik.ancode.vm.family.FamilyActivityViewModel;

import kotlin.jvm.functions.Function0;

public final class FamilyGroupActionFunction implements Function0 {
    public final int kind;
    public final FamilyActivityViewModel viewModel;

    public FamilyGroupActionFunction(FamilyActivityViewModel familyactivityviewmodel, int i) {
        this.kind = i;
        this.viewModel = familyactivityviewmodel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 loads the activities.
            case 0:
                return FamilyGroupDetailScreenKt.loadActivities(this.viewModel);
            // Every kind other than 0 invalidates the activity instead.
            default:
                return FamilyGroupDetailScreenKt.invalidateActivity(this.viewModel);
        }
    }
}
