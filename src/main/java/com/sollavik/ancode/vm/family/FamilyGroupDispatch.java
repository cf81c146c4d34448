/*
 * Binds a FamilyGroupViewModel to one of two refresh helpers, passing the model and the incoming
 * unnamed.StateUpdate on each invoke.
 */
package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing the group view model; the branch picks which one runs.
public final class FamilyGroupDispatch implements Function1 {
    public final int branch;
    public final FamilyGroupViewModel model;

    public FamilyGroupDispatch(FamilyGroupViewModel familyGroupViewModel, int i) {
        this.branch = i;
        model = familyGroupViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only 0 is matched explicitly; any other branch number, such as 1 or 5, runs the second
        // refresh helper.
        switch (branch) {
            case 0:
                return FamilyGroupViewModel$refresh$1.a(model, (unnamed.StateUpdate)p0);
            default:
                return FamilyGroupViewModel$refresh$1.c(model, (unnamed.StateUpdate)p0);
        }
    }
}
