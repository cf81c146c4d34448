package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing a view model and a page state; the branch picks which one runs.
public final class FamilyPageStateDispatch implements Function1 {
    public final int branch;
    public final FamilyBaseViewModel model;
    public final FamilyPageState pageState;

    public FamilyPageStateDispatch(FamilyBaseViewModel familyBaseViewModel, FamilyPageState familyPageState, int i) {
        this.branch = i;
        model = familyBaseViewModel;
        pageState = familyPageState;
    }

    @Override
    public final Object invoke(Object p0) {
        // Both cases call the same perform block with the view model and page state. 0 runs d;
        // every other value runs c.
        switch (branch) {
            case 0:
                return FamilyBaseViewModel$perform$4.d(model, pageState, (unnamed.StateUpdate)p0);
            default:
                return FamilyBaseViewModel$perform$4.c(model, pageState, (unnamed.StateUpdate)p0);
        }
    }
}
