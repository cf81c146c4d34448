/*
 * Holds an exception and, on invoke, passes it with the incoming unnamed.StateUpdate either to a
 * loadNotice helper of FamilyCreateViewModel or to a load helper of FamilyMemberDevicesViewModel.
 */
package com.sollavik.ancode.vm.family;

import kotlin.jvm.functions.Function1;

// Merged state-update lambdas capturing an exception; the branch picks which one runs.
public final class FamilyExceptionDispatch implements Function1 {
    public final int branch;
    public final Exception error;

    public FamilyExceptionDispatch(Exception exception, int i) {
        this.branch = i;
        error = exception;
    }

    @Override
    public final Object invoke(Object p0) {
        // Any branch other than 0 takes the default.
        switch (branch) {
            case 0:
                return FamilyCreateViewModel$loadNotice$1.c(error, (unnamed.StateUpdate)p0);
            default:
                return FamilyMemberDevicesViewModel$load$1.a(error, (unnamed.StateUpdate)p0);
        }
    }
}
