/*
 * Supplies one string resource from String1_commonMainKt, selected by the kind given at
 * construction. Kinds 0 to 28 each call their own getter. Any other value, including 29, larger
 * numbers and negatives, falls to d(). The getter runs on each invoke and its result is returned
 * as is, so nothing is cached here.
 */
package unnamed;

import com.sollavik.ancode.resources.String1_commonMainKt;

import kotlin.jvm.functions.Function0;

public final class StringProvider1 implements Function0 {
    /**
     * Fixed at construction; it alone decides which getter invoke calls.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Two kinds may map to getters whose results match; the switch only routes the number.
            case 0:
                return String1_commonMainKt.k0();
            case 1:
                return String1_commonMainKt.y0();
            case 2:
                return String1_commonMainKt.i0();
            case 3:
                return String1_commonMainKt.L0();
            case 4:
                return String1_commonMainKt.t0();
            case 5:
                return String1_commonMainKt.X();
            case 6:
                return String1_commonMainKt.g();
            case 7:
                return String1_commonMainKt.h0();
            case 8:
                return String1_commonMainKt.e();
            case 9:
                return String1_commonMainKt.p0();
            case 10:
                return String1_commonMainKt.z0();
            case 11:
                return String1_commonMainKt.d0();
            case 12:
                return String1_commonMainKt.P0();
            case 13:
                return String1_commonMainKt.Q0();
            case 14:
                return String1_commonMainKt.x();
            case 15:
                return String1_commonMainKt.R();
            case 16:
                return String1_commonMainKt.E();
            case 17:
                return String1_commonMainKt.f0();
            case 18:
                return String1_commonMainKt.r0();
            case 19:
                return String1_commonMainKt.l0();
            case 20:
                return String1_commonMainKt.o0();
            case 21:
                return String1_commonMainKt.L();
            case 22:
                return String1_commonMainKt.g0();
            case 23:
                return String1_commonMainKt.c();
            case 24:
                return String1_commonMainKt.f();
            case 25:
                return String1_commonMainKt.w0();
            case 26:
                return String1_commonMainKt.M0();
            case 27:
                return String1_commonMainKt.C();
            case 28:
                return String1_commonMainKt.q0();
            // Reached for every kind outside 0 to 28, so a mistyped kind silently yields the d()
            // string instead of failing.
            default:
                return String1_commonMainKt.d();
        }
    }

    /**
     * Any int is accepted; there is no range check.
     */
    public StringProvider1(int i) {
        this.kind = i;
    }
}
