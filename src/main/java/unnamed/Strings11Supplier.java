/*
 * Function0 that returns the result of a String11_commonMainKt accessor chosen by a fixed index.
 * Cases 0 to 28 each call a different accessor, and every other index falls through to d(), which
 * makes 30 distinct accessors. The accessor is called again on each invoke; nothing is cached
 * here.
 */
package unnamed;

import com.sollavik.ancode.resources.String11_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class Strings11Supplier implements Function0 {
    /**
     * Set once in the constructor, so an instance always calls the same accessor.
     */
    public final int index;

    public Strings11Supplier(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        // A new accessor needs its own case before default, because default catches every
        // unmatched index.
        switch (this.index) {
            case 0:
                return String11_commonMainKt.Q();
            case 1:
                return String11_commonMainKt.M0();
            case 2:
                return String11_commonMainKt.Q0();
            case 3:
                return String11_commonMainKt.V();
            case 4:
                return String11_commonMainKt.F0();
            case 5:
                return String11_commonMainKt.D();
            case 6:
                return String11_commonMainKt.S();
            case 7:
                return String11_commonMainKt.i();
            case 8:
                return String11_commonMainKt.l();
            case 9:
                return String11_commonMainKt.C0();
            case 10:
                return String11_commonMainKt.B();
            case 11:
                return String11_commonMainKt.m0();
            case 12:
                return String11_commonMainKt.l0();
            case 13:
                return String11_commonMainKt.C();
            case 14:
                return String11_commonMainKt.Y();
            case 15:
                return String11_commonMainKt.c();
            case 16:
                return String11_commonMainKt.z();
            case 17:
                return String11_commonMainKt.J0();
            case 18:
                return String11_commonMainKt.I0();
            case 19:
                return String11_commonMainKt.h0();
            case 20:
                return String11_commonMainKt.x0();
            case 21:
                return String11_commonMainKt.V0();
            case 22:
                return String11_commonMainKt.b();
            case 23:
                return String11_commonMainKt.e();
            case 24:
                return String11_commonMainKt.E0();
            case 25:
                return String11_commonMainKt.s();
            case 26:
                return String11_commonMainKt.H0();
            case 27:
                return String11_commonMainKt.r();
            case 28:
                return String11_commonMainKt.A();
            // Any index not listed above, such as 29, 100 or -1, ends up here.
            default:
                return String11_commonMainKt.d();
        }
    }
}
