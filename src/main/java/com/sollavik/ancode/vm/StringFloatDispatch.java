package com.sollavik.ancode.vm;

import kotlin.jvm.functions.Function1;

// Merged progress lambdas capturing two strings and receiving a float; the branch picks which one runs.
public final class StringFloatDispatch implements Function1 {
    public final int branch;
    public final String firstArg;
    public final String secondArg;

    public StringFloatDispatch(String s, String s2, int i) {
        this.branch = i;
        firstArg = s;
        secondArg = s2;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (branch) {
            case 0:
                // p0 must be a Float or null, or the cast throws ClassCastException. Branch 0 runs
                // i; every other value runs g.
                return DeviceViewModel$syncData$2.i(firstArg, secondArg, (java.lang.Float)p0);
            default:
                return DeviceViewModel$syncData$2.g(firstArg, secondArg, (java.lang.Float)p0);
        }
    }
}
