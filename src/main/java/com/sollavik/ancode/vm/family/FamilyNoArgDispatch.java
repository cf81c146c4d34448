/*
 * Groups nine no-argument helpers of the archive-edit, base, create, group-edit, group, invite and
 * member-devices view models behind a Function0 keyed only by the branch number; invoke calls the
 * chosen helper and returns its result.
 */
package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function0;

// Merged no-argument lambdas without captured values; the branch picks which one runs.
public final class FamilyNoArgDispatch implements Function0 {
    public final int branch;

    public FamilyNoArgDispatch(int i) {
        this.branch = i;
    }

    @Override
    public final Object invoke() {
        // Branches 0 to 7 are explicit; 8 and any unmatched value reach the
        // FamilyMemberDevicesViewModel load helper.
        switch (branch) {
            case 0:
                return FamilyArchiveEditViewModel$save$1.c();
            case 1:
                return FamilyBaseViewModel$perform$4.a();
            case 2:
                return FamilyBaseViewModel$refreshInBackground$1.a();
            case 3:
                return FamilyCreateViewModel$loadNotice$1.b();
            case 4:
                return FamilyCreateViewModel$uploadIcon$1.d();
            case 5:
                return FamilyGroupEditViewModel$uploadIcon$1.c();
            case 6:
                return FamilyGroupViewModel$refresh$1.d();
            case 7:
                return FamilyInviteViewModel$watchExpiry$1.a();
            default:
                return FamilyMemberDevicesViewModel$load$1.b();
        }
    }
}
