/*
 * Captures a two-argument function and a list, and on invoke hands both with the incoming
 * unnamed.StateUpdate to the observeDetailsMembers or observeGroups helper of FamilyBaseViewModel
 * chosen by the branch.
 */
package com.sollavik.ancode.vm.family;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Merged state-update lambdas capturing a mapping function and a list; the branch picks which one runs.
public final class FamilyFlowDispatch implements Function1 {
    public final int branch;
    public final Function2 function;
    public final List items;

    public FamilyFlowDispatch(Function2 function2, List list, int i) {
        this.branch = i;
        function = function2;
        items = list;
    }

    @Override
    public final Object invoke(Object p0) {
        // Branch 0 selects observeDetailsMembers; every other value selects observeGroups.
        switch (branch) {
            case 0:
                return FamilyBaseViewModel$observeDetailsMembers$1$1$1.a(function, items, (unnamed.StateUpdate)p0);
            default:
                return FamilyBaseViewModel$observeGroups$1$1$1.a(function, items, (unnamed.StateUpdate)p0);
        }
    }
}
