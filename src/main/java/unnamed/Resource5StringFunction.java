/*
 * Lazy string supplier whose invoke returns one of 30 String5_commonMainKt accessors, chosen by an
 * index fixed at construction. Cases 0–28 map to specific accessors and every other value takes
 * the default. One class per resource group replaces a separate lambda per string.
 */
package unnamed;

import com.sollavik.ancode.resources.String5_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class Resource5StringFunction implements Function0 {
    /**
     * Selector for invoke; it stays constant for the instance's lifetime, so each call returns the
     * same accessor's result.
     */
    public final int index;

    public Resource5StringFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices are not range-checked: negative values and anything above 28 reach the default
        // branch.
        switch (index) {
            case 0:
                return String5_commonMainKt.G();
            case 1:
                return String5_commonMainKt.t();
            case 2:
                return String5_commonMainKt.A0();
            case 3:
                return String5_commonMainKt.J0();
            case 4:
                return String5_commonMainKt.s0();
            case 5:
                return String5_commonMainKt.B();
            case 6:
                return String5_commonMainKt.b0();
            case 7:
                return String5_commonMainKt.m();
            case 8:
                return String5_commonMainKt.a();
            case 9:
                return String5_commonMainKt.d();
            case 10:
                return String5_commonMainKt.R();
            case 11:
                return String5_commonMainKt.B0();
            case 12:
                return String5_commonMainKt.h();
            case 13:
                return String5_commonMainKt.L();
            case 14:
                return String5_commonMainKt.Y();
            case 15:
                return String5_commonMainKt.c();
            case 16:
                return String5_commonMainKt.Q();
            case 17:
                return String5_commonMainKt.F();
            case 18:
                return String5_commonMainKt.b();
            case 19:
                return String5_commonMainKt.p();
            case 20:
                return String5_commonMainKt.f0();
            case 21:
                return String5_commonMainKt.H0();
            case 22:
                return String5_commonMainKt.T0();
            case 23:
                return String5_commonMainKt.I0();
            case 24:
                return String5_commonMainKt.N0();
            case 25:
                return String5_commonMainKt.f();
            case 26:
                return String5_commonMainKt.N();
            case 27:
                return String5_commonMainKt.E0();
            case 28:
                return String5_commonMainKt.U();
            default:
                // Index 29 and all unlisted values end up here, so a bad index returns this string
                // and does not throw.
                return String5_commonMainKt.H();
        }
    }
}
