/*
 * Covers nine state-update helpers of the create, group-edit and member-reports view models that
 * need no captured data; invoke forwards the incoming unnamed.StateUpdate to the helper picked by
 * the branch and returns its result.
 */
package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas without captured values; the branch picks which one runs.
public final class FamilyEventDispatch implements Function1 {
    public final int branch;

    public FamilyEventDispatch(int i) {
        this.branch = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // Related helpers sit on neighbouring numbers: 0 to 3 FamilyCreateViewModel, 4 to 6
        // FamilyGroupEditViewModel, and 7 plus the default FamilyMemberReportsViewModel loadMore.
        switch (branch) {
            case 0:
                return FamilyCreateViewModel$loadNotice$1.a((unnamed.StateUpdate)p0);
            case 1:
                return FamilyCreateViewModel$removeIconImage$1.a((unnamed.StateUpdate)p0);
            case 2:
                return FamilyCreateViewModel$uploadIcon$1.b((unnamed.StateUpdate)p0);
            case 3:
                return FamilyCreateViewModel$uploadIcon$1.a((unnamed.StateUpdate)p0);
            case 4:
                return FamilyGroupEditViewModel$removeIconImage$1.a((unnamed.StateUpdate)p0);
            case 5:
                return FamilyGroupEditViewModel$uploadIcon$1.a((unnamed.StateUpdate)p0);
            case 6:
                return FamilyGroupEditViewModel$uploadIcon$1.b((unnamed.StateUpdate)p0);
            case 7:
                return FamilyMemberReportsViewModel$loadMore$1.d((unnamed.StateUpdate)p0);
            default:
                return FamilyMemberReportsViewModel$loadMore$1.c((unnamed.StateUpdate)p0);
        }
    }
}
