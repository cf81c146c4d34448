/*
 * Carries one boolean into six setter helpers of the create, join and share-settings view models,
 * so invoke applies that captured flag together with the incoming unnamed.StateUpdate through the
 * helper named by the branch.
 */
package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing a flag; the branch picks which one runs.
public final class FamilyBooleanDispatch implements Function1 {
    public final int branch;
    public final boolean flag;

    public FamilyBooleanDispatch(boolean z, int i) {
        this.branch = i;
        flag = z;
    }

    @Override
    public final Object invoke(Object p0) {
        // Branches 0 to 4 are explicit; 5 and every unmatched value run setDraftLocationShared.
        switch (branch) {
            case 0:
                return FamilyCreateViewModel$setAgreed$1.a(flag, (unnamed.StateUpdate)p0);
            case 1:
                return FamilyJoinViewModel$setAgreed$1.a(flag, (unnamed.StateUpdate)p0);
            case 2:
                return FamilyJoinViewModel$setArchiveShared$1.a(flag, (unnamed.StateUpdate)p0);
            case 3:
                return FamilyJoinViewModel$setLocationShared$1.a(flag, (unnamed.StateUpdate)p0);
            case 4:
                return FamilyShareSettingsViewModel$setDraftArchiveShared$1.a(flag, (unnamed.StateUpdate)p0);
            default:
                return FamilyShareSettingsViewModel$setDraftLocationShared$1.a(flag, (unnamed.StateUpdate)p0);
        }
    }
}
