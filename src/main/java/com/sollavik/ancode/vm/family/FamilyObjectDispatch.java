/*
 * Stores one captured value as Object and casts it inside invoke to the type the chosen helper
 * needs, forwarding it with the incoming unnamed.StateUpdate.
 */
package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing one value; the branch picks which one runs.
public final class FamilyObjectDispatch implements Function1 {
    public final int branch;
    public final Object firstArg;

    /**
     * Nothing checks that o suits the branch: branch 2 needs a FamilyNotice and branch 3 a
     * FamilyInviteVO, and a mismatch fails only on invoke with ClassCastException.
     */
    public FamilyObjectDispatch(int i, Object o) {
        this.branch = i;
        firstArg = o;
    }

    @Override
    public final Object invoke(Object p0) {
        // Branch 0 expects another Function1, which the updateForm helper receives as its first
        // argument.
        switch (branch) {
            case 0:
                return FamilyArchiveEditViewModel$updateForm$1.a((kotlin.jvm.functions.Function1)firstArg, (unnamed.StateUpdate)p0);
            case 1:
                return FamilyBaseViewModel$invalidate$1.a((com.sollavik.ancode.vm.family.FamilyBaseViewModel)firstArg, (unnamed.StateUpdate)p0);
            case 2:
                return FamilyCreateViewModel$loadNotice$1.d((com.sollavik.ancode.api_contract.FamilyNotice)firstArg, (unnamed.StateUpdate)p0);
            case 3:
                return FamilyInviteViewModel$watchExpiry$1.c((com.sollavik.ancode.api_contract.FamilyInviteVO)firstArg, (unnamed.StateUpdate)p0);
            default:
                return FamilyMemberDevicesViewModel$load$1.g((com.sollavik.ancode.vm.family.FamilyMemberDevicesViewModel)firstArg, (unnamed.StateUpdate)p0);
        }
    }
}
