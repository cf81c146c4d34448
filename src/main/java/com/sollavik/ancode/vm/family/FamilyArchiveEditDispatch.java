/*
 * Binds a FamilyArchiveEditViewModel to one of two helpers of its save block and, on invoke,
 * passes that model and the incoming unnamed.StateUpdate to the helper picked by the branch.
 */
package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing the archive edit view model; the branch picks which one runs.
public final class FamilyArchiveEditDispatch implements Function1 {
    public final int branch;
    public final FamilyArchiveEditViewModel model;

    public FamilyArchiveEditDispatch(FamilyArchiveEditViewModel familyArchiveEditViewModel, int i) {
        this.branch = i;
        model = familyArchiveEditViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Branch 0 runs one save helper; any other value runs the other.
        switch (branch) {
            case 0:
                return FamilyArchiveEditViewModel$save$1.a(model, (unnamed.StateUpdate)p0);
            default:
                return FamilyArchiveEditViewModel$save$1.b(model, (unnamed.StateUpdate)p0);
        }
    }
}
