/*
 * Binds a FamilyInviteViewModel to one of two watchExpiry helpers and forwards the model with each
 * incoming unnamed.StateUpdate on invoke.
 */
package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing the invite view model; the branch picks which one runs.
public final class FamilyInviteDispatch implements Function1 {
    public final int branch;
    public final FamilyInviteViewModel model;

    public FamilyInviteDispatch(FamilyInviteViewModel familyInviteViewModel, int i) {
        this.branch = i;
        model = familyInviteViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        // Branch 0 picks one watchExpiry helper and every other value the other, so all non-zero
        // numbers behave alike.
        switch (branch) {
            case 0:
                return FamilyInviteViewModel$watchExpiry$1.b(model, (unnamed.StateUpdate)p0);
            default:
                return FamilyInviteViewModel$watchExpiry$1.d(model, (unnamed.StateUpdate)p0);
        }
    }
}
