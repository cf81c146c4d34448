/*
 * Stores two values as plain Objects and, on invoke, casts them to the parameter types of one of
 * four helpers chosen by the branch, forwarding them with the incoming unnamed.StateUpdate.
 */
package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing two values; the branch picks which one runs.
public final class FamilyLocationDispatch implements Function1 {
    public final int branch;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Argument order differs by branch: branch 0 expects a FamilyGroupViewModel then
     * FamilyGroupDetails, but branch 1 a List then the FamilyLocationsViewModel; a mismatch fails
     * only at invoke.
     */
    public FamilyLocationDispatch(int i, Object o, Object o2) {
        this.branch = i;
        firstArg = o;
        secondArg = o2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (branch) {
            case 0:
                return FamilyGroupViewModel$refresh$1.b((com.sollavik.ancode.vm.family.FamilyGroupViewModel)firstArg, (com.sollavik.ancode.vm.family.FamilyGroupDetails)secondArg, (unnamed.StateUpdate)p0);
            case 1:
                return FamilyLocationsViewModel$refreshData$1.a((java.util.List)firstArg, (com.sollavik.ancode.vm.family.FamilyLocationsViewModel)secondArg, (unnamed.StateUpdate)p0);
            case 2:
                return FamilyMemberDevicesViewModel$load$1.c((com.sollavik.ancode.vm.family.FamilyMemberDevicesViewModel)firstArg, (java.util.List)secondArg, (unnamed.StateUpdate)p0);
            default:
                // Any branch other than 0 to 2 takes this path and needs a FamilyLocationVO and a
                // String.
                return FamilyMemberLocationViewModel$refreshData$1.a((com.sollavik.ancode.api_contract.FamilyLocationVO)firstArg, (java.lang.String)secondArg, (unnamed.StateUpdate)p0);
        }
    }
}
